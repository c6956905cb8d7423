/*
 * Packs an AddChildTicketsFragmentInfo into Intent extras and rebuilds it on the receiving side,
 * so the add-child-tickets screen can be started with its ticket settings. createIntent writes the
 * five TicketExperienceConfig strings, the ticket quantity, the quantity-modifier flag and the
 * child ticket count into an Intent addressed to AddChildTicketsNavController. Factory.fromIntent
 * reads the same keys back into a new object. The two methods must stay in step: every key,
 * including the spelling "ticket_quanitity", has to match in both.
 */
package com.selsabex.ui.navigationcontrollers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;

import com.selsabex.data.model.AddChildTicketsFragmentInfo;
import com.selsabex.data.model.config.TicketExperienceConfig;
import com.selsabex.utils.interfaces.ActivityArgs;

import androidx.activity.result.ActivityResultLauncher;

public final class AddChildTicketsArgs implements ActivityArgs {

    /**
     * Single shared factory; the public constructor only takes Kotlin's default-constructor marker
     * and passes straight to the private one.
     */
    public static final Factory factory = new Factory(null);
    public final AddChildTicketsFragmentInfo fragmentInfo;

    public void launch(Context context, ActivityResultLauncher<Intent> launcher, int openingActivityAnimation, int closingActivityAnimation) {
        ActivityArgs.DefaultImpls.launchActivity(this, context, launcher, openingActivityAnimation, closingActivityAnimation);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final AddChildTicketsArgs fromIntent(Intent intent) {
            // getStringExtra returns null for any absent key, so each config field may be null
            // when the Intent was not built by createIntent.
            String url = intent.getStringExtra("url");
            String title = intent.getStringExtra("title");
            String description = intent.getStringExtra("description");
            String question = intent.getStringExtra("question");
            String richTextDescription = intent.getStringExtra("rich_text_description");
            TicketExperienceConfig ticketExperienceConfig = new TicketExperienceConfig(url, title, description, question, richTextDescription);
            // Read with the key spelled exactly as createIntent writes it; a missing extra yields
            // a quantity of 1.
            int ticketQuantity = intent.getIntExtra("ticket_quanitity", 1);
            // Absent extras fall back to false for the quantity modifier and to 0 child tickets.
            return new AddChildTicketsArgs(new AddChildTicketsFragmentInfo(ticketExperienceConfig, ticketQuantity, intent.getBooleanExtra("show_quantity_modifier", false), intent.getIntExtra("num_of_child_tickets", 0)));
        }
    }

    public final AddChildTicketsFragmentInfo getFragmentInfo() {
        return this.fragmentInfo;
    }

    public AddChildTicketsArgs(AddChildTicketsFragmentInfo fragmentInfo) {
        this.fragmentInfo = fragmentInfo;
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, AddChildTicketsNavController.class);
        intent.putExtra("url", this.fragmentInfo.getTicketExperienceConfig().getUrl());
        intent.putExtra("title", this.fragmentInfo.getTicketExperienceConfig().getTitle());
        intent.putExtra("description", this.fragmentInfo.getTicketExperienceConfig().getDescription());
        intent.putExtra("question", this.fragmentInfo.getTicketExperienceConfig().getQuestion());
        intent.putExtra("ticket_quanitity", this.fragmentInfo.getTicketQuantity());
        intent.putExtra("show_quantity_modifier", this.fragmentInfo.getShowQuantityModifier());
        intent.putExtra("num_of_child_tickets", this.fragmentInfo.getNumOfChildTickets());
        intent.putExtra("rich_text_description", this.fragmentInfo.getTicketExperienceConfig().getRichTextDescription());
        return intent;
    }
}
