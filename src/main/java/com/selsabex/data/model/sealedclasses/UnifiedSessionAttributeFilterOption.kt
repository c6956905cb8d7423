/*
 * FilterOption subtype wrapping a UnifiedSessionAttribute, the unified counterpart of
 * SessionAttributeFilterOption.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.response.unified.UnifiedSessionAttribute

class UnifiedSessionAttributeFilterOption(val sessionAttribute: UnifiedSessionAttribute) : FilterOption()
