/*
 * Holds eight navigation arguments and converts them to and from a Bundle under fixed snake_case
 * keys. fromBundle requires every key and throws IllegalArgumentException naming the first absent
 * one; toBundle writes all eight back, so its output always passes fromBundle. equals, hashCode
 * and toString cover all eight fields, giving value semantics.
 */
package app.tickets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class AddChildTicketsFragmentArgs implements NavArgs {
    /**
     * Single instance holding the bundle parser, reached from Java through the static fromBundle.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Stored as given; nothing here bounds the two counts or relates one to the other.
     */
    public final int numOfChildTickets;
    public final boolean showQuantityModifier;
    public final String ticketExperienceDescription;
    public final String ticketExperienceQuestion;
    public final String ticketExperienceRichTextDescription;
    public final String ticketExperienceTitle;
    public final int ticketQuantity;
    public final String ticketExperienceUrl;

    public static final class Companion {
        /**
         * Ignores its marker argument and delegates to the private constructor, which lets the
         * outer class create the single instance.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final AddChildTicketsFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read, since reading may unparcel the bundle's
            // contents.
            bundle.setClassLoader(AddChildTicketsFragmentArgs.class.getClassLoader());
            // Presence is checked with containsKey because getString gives null and getBoolean or
            // getInt give false or 0 for absent keys; a key present with a null string passes and
            // yields a null field.
            if (!bundle.containsKey("ticket_experience_url")) {
                throw new IllegalArgumentException("Required argument \"ticket_experience_url\" is missing and does not have an android:defaultValue");
            }
            String url = bundle.getString("ticket_experience_url");
            if (!bundle.containsKey("ticket_experience_title")) {
                throw new IllegalArgumentException("Required argument \"ticket_experience_title\" is missing and does not have an android:defaultValue");
            }
            String title = bundle.getString("ticket_experience_title");
            if (!bundle.containsKey("ticket_experience_description")) {
                throw new IllegalArgumentException("Required argument \"ticket_experience_description\" is missing and does not have an android:defaultValue");
            }
            String description = bundle.getString("ticket_experience_description");
            if (!bundle.containsKey("ticket_experience_question")) {
                throw new IllegalArgumentException("Required argument \"ticket_experience_question\" is missing and does not have an android:defaultValue");
            }
            String question = bundle.getString("ticket_experience_question");
            if (!bundle.containsKey("ticket_experience_rich_text_description")) {
                throw new IllegalArgumentException("Required argument \"ticket_experience_rich_text_description\" is missing and does not have an android:defaultValue");
            }
            String richTextDescription = bundle.getString("ticket_experience_rich_text_description");
            if (!bundle.containsKey("show_quantity_modifier")) {
                throw new IllegalArgumentException("Required argument \"show_quantity_modifier\" is missing and does not have an android:defaultValue");
            }
            // For primitives, a present key holding a value of another type reads as false or 0
            // instead of failing.
            boolean showQuantityModifier = bundle.getBoolean("show_quantity_modifier");
            if (!bundle.containsKey("ticket_quantity")) {
                throw new IllegalArgumentException("Required argument \"ticket_quantity\" is missing and does not have an android:defaultValue");
            }
            int ticketQuantity = bundle.getInt("ticket_quantity");
            if (!bundle.containsKey("num_of_child_tickets")) {
                throw new IllegalArgumentException("Required argument \"num_of_child_tickets\" is missing and does not have an android:defaultValue");
            }
            // Checks run from url to num_of_child_tickets, so the exception names the first
            // missing key in that order; constructor arguments follow this order, not the field
            // declaration order.
            return new AddChildTicketsFragmentArgs(url, title, description, question, richTextDescription, showQuantityModifier, ticketQuantity, bundle.getInt("num_of_child_tickets"));
        }
    }

    /**
     * No null checks: the string fields may hold null, which equals, hashCode and toString all
     * handle.
     */
    public AddChildTicketsFragmentArgs(String ticketExperienceUrl, String ticketExperienceTitle, String ticketExperienceDescription, String ticketExperienceQuestion, String ticketExperienceRichTextDescription, boolean showQuantityModifier, int ticketQuantity, int numOfChildTickets) {
        this.ticketExperienceUrl = ticketExperienceUrl;
        this.ticketExperienceTitle = ticketExperienceTitle;
        this.ticketExperienceDescription = ticketExperienceDescription;
        this.ticketExperienceQuestion = ticketExperienceQuestion;
        this.ticketExperienceRichTextDescription = ticketExperienceRichTextDescription;
        this.showQuantityModifier = showQuantityModifier;
        this.ticketQuantity = ticketQuantity;
        this.numOfChildTickets = numOfChildTickets;
    }

    /**
     * JvmStatic lets Java callers skip Companion; it only delegates.
     */
    @JvmStatic
    @NotNull
    public static final AddChildTicketsFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * Identity short-circuit first; a null or another type fails the instanceof check and returns
     * false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddChildTicketsFragmentArgs)) {
            return false;
        }
        AddChildTicketsFragmentArgs addChildTicketsFragmentArgs = (AddChildTicketsFragmentArgs) other;
        // Strings compare with Intrinsics.areEqual, which treats two nulls as equal; the three
        // primitives compare with ==.
        return Intrinsics.areEqual(this.ticketExperienceUrl, addChildTicketsFragmentArgs.ticketExperienceUrl) && Intrinsics.areEqual(this.ticketExperienceTitle, addChildTicketsFragmentArgs.ticketExperienceTitle) && Intrinsics.areEqual(this.ticketExperienceDescription, addChildTicketsFragmentArgs.ticketExperienceDescription) && Intrinsics.areEqual(this.ticketExperienceQuestion, addChildTicketsFragmentArgs.ticketExperienceQuestion) && Intrinsics.areEqual(this.ticketExperienceRichTextDescription, addChildTicketsFragmentArgs.ticketExperienceRichTextDescription) && this.showQuantityModifier == addChildTicketsFragmentArgs.showQuantityModifier && this.ticketQuantity == addChildTicketsFragmentArgs.ticketQuantity && this.numOfChildTickets == addChildTicketsFragmentArgs.numOfChildTickets;
    }

    /**
     * Getters exist for six of the eight fields; title and description are read through their
     * public fields.
     */
    public final String getTicketExperienceQuestion() {
        return this.ticketExperienceQuestion;
    }

    public final String getTicketExperienceRichTextDescription() {
        return this.ticketExperienceRichTextDescription;
    }

    public final String getTicketExperienceUrl() {
        return this.ticketExperienceUrl;
    }

    public final int getNumOfChildTickets() {
        return this.numOfChildTickets;
    }

    public final boolean getShowQuantityModifier() {
        return this.showQuantityModifier;
    }

    public final int getTicketQuantity() {
        return this.ticketQuantity;
    }

    public int hashCode() {
        String url = this.ticketExperienceUrl;
        // A 31-multiplier fold in field order with 0 for a null string, over the same fields
        // equals compares, so equal instances hash alike.
        int urlHash = (url == null ? 0 : url.hashCode()) * 31;
        String title = this.ticketExperienceTitle;
        int titleHash = (urlHash + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.ticketExperienceDescription;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        String question = this.ticketExperienceQuestion;
        int questionHash = (descriptionHash + (question == null ? 0 : question.hashCode())) * 31;
        String richTextDescription = this.ticketExperienceRichTextDescription;
        // Boolean.hashCode gives 1231 for true and 1237 for false; Integer.hashCode is the int
        // itself.
        return ((((((questionHash + (richTextDescription != null ? richTextDescription.hashCode() : 0)) * 31) + Boolean.hashCode(this.showQuantityModifier)) * 31) + Integer.hashCode(this.ticketQuantity)) * 31) + Integer.hashCode(this.numOfChildTickets);
    }

    public String toString() {
        String url = this.ticketExperienceUrl;
        String title = this.ticketExperienceTitle;
        String description = this.ticketExperienceDescription;
        String question = this.ticketExperienceQuestion;
        String richTextDescription = this.ticketExperienceRichTextDescription;
        boolean showQuantityModifier = this.showQuantityModifier;
        int ticketQuantity = this.ticketQuantity;
        int numOfChildTickets = this.numOfChildTickets;
        // Null strings print as the word null.
        return "AddChildTicketsFragmentArgs(ticketExperienceUrl=" + url + ", ticketExperienceTitle=" + title + ", ticketExperienceDescription=" + description + ", ticketExperienceQuestion=" + question + ", ticketExperienceRichTextDescription=" + richTextDescription + ", showQuantityModifier=" + showQuantityModifier + ", ticketQuantity=" + ticketQuantity + ", numOfChildTickets=" + numOfChildTickets + ")";
    }

    /**
     * Writes every field, nulls included, under the keys fromBundle requires, so the round trip
     * restores an equal instance.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ticket_experience_url", this.ticketExperienceUrl);
        bundle.putString("ticket_experience_title", this.ticketExperienceTitle);
        bundle.putString("ticket_experience_description", this.ticketExperienceDescription);
        bundle.putString("ticket_experience_question", this.ticketExperienceQuestion);
        bundle.putString("ticket_experience_rich_text_description", this.ticketExperienceRichTextDescription);
        bundle.putBoolean("show_quantity_modifier", this.showQuantityModifier);
        bundle.putInt("ticket_quantity", this.ticketQuantity);
        bundle.putInt("num_of_child_tickets", this.numOfChildTickets);
        return bundle;
    }
}
