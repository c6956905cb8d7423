/*
 * Wraps one SessionAttribute as a FilterOption subtype, exposed through sessionAttribute.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.response.unified.SessionAttribute

class SessionAttributeFilterOption(val sessionAttribute: SessionAttribute) : FilterOption()
