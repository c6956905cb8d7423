package app.editprofile

import android.content.Context
import android.content.res.Resources
import app.res.ColorIds
import app.res.StringIds2
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.Preference
import com.selsabex.data.model.response.ProfileInfo
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

internal class EditProfileViewModel(context: Context) {

    private lateinit var R: Resources

    init {
        // Resources are read once here; the combiners below resolve their strings and colors
        // through this field.
        this.R = context.resources
    }

    object FirstNameMapper : Function<LoyaltyMember, String> {
        override fun apply(it: LoyaltyMember): String {
            // RxJava cannot emit null, so a missing first or last name becomes an empty string.
            return it.firstName ?: ""
        }
    }

    object LastNameMapper : Function<LoyaltyMember, String> {
        override fun apply(it: LoyaltyMember): String {
            return it.lastName ?: ""
        }
    }

    internal object GenderPreferenceFilter : Function<ProfileInfo, List<Preference>> {
        override fun apply(t: ProfileInfo): List<Preference> {
            // Keeps only preferences whose slug is exactly "gender", in their original order. The
            // result is an empty list when none match.
            return t.preferences.fold(arrayListOf<Preference>()) {
                value, it -> if (it.preferenceTypeSlug == "gender") { value.add(it) } ; value }
        }
    }

    object GenderPreferenceMapper : Function<LoyaltyMember, Optional<Int>> {
        override fun apply(t: LoyaltyMember): Optional<Int> {
            // An absent gender preference still passes through the stream, as an empty Optional.
            return Optional(t.genderPreference)
        }
    }

    object NewsletterOptInMapper : Function<LoyaltyMember, Boolean> {
        override fun apply(t: LoyaltyMember): Boolean {
            // A missing opt-in flag counts as not opted in.
            return t.sendNewsletter ?: false
        }
    }

    object MarketPreferenceMapper2 : Function<LoyaltyMember, Optional<Int>> {
        override fun apply(t: LoyaltyMember): Optional<Int> {
            return Optional(t.marketPreference)
        }
    }

    // Hidden when the optional holds no value.
    object OptionalToVisibility : Function<Optional<*>, Visibility> {
        override fun apply(t: Optional<*>): Visibility {
            return if (t.value == null) Visibility.GONE else Visibility.VISIBLE
        }
    }

    /**
     * Every error, whatever its type, makes the target visible.
     */
    object ErrorToVisible : Function<Throwable, Visibility> {
        override fun apply(t: Throwable): Visibility {
            return Visibility.VISIBLE
        }
    }

    object TruePredicate : Predicate<Boolean> {
        override fun test(t: Boolean): Boolean {
            return t
        }
    }

    /**
     * Ignores its input: any emitted value hides the view while keeping its space.
     */
    object ToInvisible : Function<Boolean, Visibility> {
        override fun apply(t: Boolean): Visibility {
            return Visibility.INVISIBLE
        }
    }

    object ExecutingVisibility : Function<Boolean, Visibility> {
        override fun apply(t: Boolean): Visibility {
            // GONE rather than INVISIBLE, so the view takes no layout space when false.
            return if (t) Visibility.VISIBLE else Visibility.GONE
        }
    }

    // Inputs: whether the field is valid, then the field's current text.
    internal class ErrorMessageCombiner(private val viewModel: EditProfileViewModel) : Function<Array<out Any>, Optional<String>> {
        override fun apply(t: Array<out Any>): Optional<String> {
            // Index 0 must be a Boolean and index 1 a String, or the casts throw.
            val validated = t[0] as Boolean
            val message = t[1] as String

            // Only an invalid, empty field gets the required-field message. Invalid text that is
            // not empty gets no message.
            return if (validated) {
                Optional<String>()
            } else if (message.isEmpty()) {
                Optional(viewModel.R.getString(StringIds2.field_required))
            } else {
                Optional<String>()
            }
        }
    }

    // Inputs: the field's error message, then whether the field is valid.
    internal class ColorCombiner(private val viewModel: EditProfileViewModel) : Function<Array<out Any>, Int> {
        override fun apply(t: Array<out Any>): Int {
            val message = t[0] as Optional<*>
            val validated = t[1] as Boolean

            // Validity wins: a valid field gets the valid color even if a message is present.
            return if (validated) {
                viewModel.R.getColor(ColorIds.field_valid)
            } else if (message.value != null) {
                viewModel.R.getColor(ColorIds.field_error)
            } else {
                viewModel.R.getColor(ColorIds.field_default)
            }
        }
    }

    /**
     * Same rules as ErrorMessageCombiner, for a second field.
     */
    internal class SecondaryErrorMessageCombiner(private val viewModel: EditProfileViewModel) : Function<Array<out Any>, Optional<String>> {
        override fun apply(t: Array<out Any>): Optional<String> {
            val validated = t[0] as Boolean
            val message = t[1] as String

            return if (validated) {
                Optional<String>()
            } else if (message.isEmpty()) {
                Optional(viewModel.R.getString(StringIds2.field_required))
            } else {
                Optional<String>()
            }
        }
    }

    /**
     * Same rules as ColorCombiner, for a second field.
     */
    internal class SecondaryColorCombiner(private val viewModel: EditProfileViewModel) : Function<Array<out Any>, Int> {
        override fun apply(t: Array<out Any>): Int {
            val message = t[0] as Optional<*>
            val validated = t[1] as Boolean

            return if (validated) {
                viewModel.R.getColor(ColorIds.field_valid)
            } else if (message.value != null) {
                viewModel.R.getColor(ColorIds.field_error)
            } else {
                viewModel.R.getColor(ColorIds.field_default)
            }
        }
    }
}
