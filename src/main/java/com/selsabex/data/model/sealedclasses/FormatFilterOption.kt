/*
 * FilterOption wrapping a single Format, and as a plain class it compares by identity.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.response.unified.Format

class FormatFilterOption(
    val format: Format
): FilterOption()
