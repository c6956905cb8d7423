/*
 * Fills the ticket helper screen from three variables. The listener is wired to the close button.
 * The repository's two reward ticket lists and its warnings decide which sections, which image
 * view and which rewards message show. The member's names fill two text views, and its
 * active-subscription flag shows or hides beldaVexLayout. Each setter records its bit and requests
 * a rebind. executeBindings takes and clears the bits under the lock, computes values only for the
 * dirty groups and applies them in three view blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ResourceIds;
import app.res.StringIds2;

import com.selsabex.data.model.TicketType;
import com.selsabex.data.model.Warning;
import com.selsabex.data.model.response.LoyaltyMember;
import com.selsabex.data.repository.Repository;
import com.selsabex.ui.ticketHelper.listeners.TicketHelperActivityListener;

import java.util.List;

/**
 * Applies listener, repository and member to the ticket helper screen. The dirty bits are 0x1
 * listener, 0x2 repository, 0x4 member and 0x8 full refresh. Each mask in executeBindings() pairs one variable
 * bit with 0x8.
 */
public class TicketHelperBindingImpl extends TicketHelperBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 9 to 12 of the thirteen-slot bindings array, and the other slots come
        // from layout tags.
        sViewsWithIds.put(ResourceIds.scrollView, 9);
        sViewsWithIds.put(ResourceIds.membershipLayout, 10);
        sViewsWithIds.put(ResourceIds.rewardsLayout, 11);
        sViewsWithIds.put(ResourceIds.ticketsLayout, 12);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final AppCompatImageView mboundView5;
    public final LinearLayout mboundView6;
    public final TextView mboundView7;
    /**
     * Cached click adapter. It is created the first time a non-null listener is bound and reused
     * after that, with its target replaced.
     */
    public TicketHelperClickListener mListenerOnHelpClickViewAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;

    public TicketHelperBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    public TicketHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed as beldaVexLayout, and bindings[12] as ticketsLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (Button) bindings[8]
            , (ScrollView) bindings[9]
            );
        // Tagged views that have no superclass field are kept here for executeBindings to update.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // beldaVexLayout and closeButton are tagged views too, so their tags are cleared along
        // with the rest. The views found by id are skipped.
        this.beldaVexLayout.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 makes every block in executeBindings() run, since each of the masks 0x9, 0xa and 0xc
            // includes it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(TicketHelperActivityListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 32, 48 and 36 are the ids setVariable routes to these three setters, one id for each
        // variable.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setRepository(Repository Repository) {
        this.mRepository = Repository;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setMember(LoyaltyMember Member) {
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing.
        if (32 == variableId) {
            setListener((TicketHelperActivityListener) variable);
        } else if (48 == variableId) {
            setRepository((Repository) variable);
        } else if (36 == variableId) {
            setMember((LoyaltyMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three variables are read once into locals, so the groups below work from the same
        // values even if a setter runs meanwhile.
        TicketHelperActivityListener listener = this.mListener;
        Repository repository = this.mRepository;
        LoyaltyMember member = this.mMember;
        TicketHelperClickListener listenerOnHelpClickViewAndroidViewViewOnClickListener;

        // When the listener is null, or when both the listener bit and the full-refresh bit are
        // clear, the adapter stays null. In the first case the close button's listener is then
        // cleared below.
        if ((dirtyFlags & 0x9L) != 0 && listener != null) {
            // listener::onHelpClick
            TicketHelperClickListener clickListener = this.mListenerOnHelpClickViewAndroidViewViewOnClickListener;
            if (clickListener == null) {
                clickListener = new TicketHelperClickListener();
                this.mListenerOnHelpClickViewAndroidViewViewOnClickListener = clickListener;
            }
            // setValue returns the adapter itself only for a non-null listener, so the adapter is
            // installed only once it holds a listener.
            listenerOnHelpClickViewAndroidViewViewOnClickListener = clickListener.setValue(listener);
        } else {
            listenerOnHelpClickViewAndroidViewViewOnClickListener = null;
        }
        long repositoryDirtyFlags = dirtyFlags & 0xaL;
        boolean repositoryBeldaVexRewardTicketListIsEmpty;
        String beldaVexRewardsText;
        int rewardTicketListVisibility;
        int beldaVexRewardTicketListVisibility;
        if (repositoryDirtyFlags != 0) {
            List<TicketType> repositoryBeldaVexRewardTicketList;
            List<TicketType> repositoryRewardTicketList;
            // With no repository both lists are null, and a null list counts as not empty. Both
            // reward sections then come out VISIBLE and the has-rewards message is chosen.
            if (repository != null) {
                // read repository.beldaVexRewardTicketList
                repositoryBeldaVexRewardTicketList = repository.getBeldaVexRewardTicketList();
                // read repository.rewardTicketList
                repositoryRewardTicketList = repository.getRewardTicketList();
            } else {
                repositoryBeldaVexRewardTicketList = null;
                repositoryRewardTicketList = null;
            }
            // read repository.beldaVexRewardTicketList.empty
            repositoryBeldaVexRewardTicketListIsEmpty = (repositoryBeldaVexRewardTicketList) != null ? repositoryBeldaVexRewardTicketList.isEmpty() : false;
            if (repositoryDirtyFlags != 0) {
                // Choosing 0x220 over 0x110 is what turns on bit 0x20 for the warnings block
                // below.
                dirtyFlags |= repositoryBeldaVexRewardTicketListIsEmpty ? 0x220L : 0x110L;
            }
            // read repository.rewardTicketList.empty
            boolean repositoryRewardTicketListIsEmpty = (repositoryRewardTicketList) != null ? repositoryRewardTicketList.isEmpty() : false;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= repositoryRewardTicketListIsEmpty ? 0x800L : 0x400L;
            }
            // An empty beldaVex list selects noBeldaVexRewardsText, otherwise beldaVexRewardsText,
            // resolved through mboundView7's resources. Example: a reward list with two tickets
            // and an empty beldaVex list give the rewards section VISIBLE, the beldaVex section
            // GONE and the no-rewards message.
            beldaVexRewardsText = this.mboundView7.getResources().getString(repositoryBeldaVexRewardTicketListIsEmpty ? StringIds2.noBeldaVexRewardsText : StringIds2.beldaVexRewardsText);
            // read repository.rewardTicketList.empty?View.GONE:View.VISIBLE
            rewardTicketListVisibility = repositoryRewardTicketListIsEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= !repositoryBeldaVexRewardTicketListIsEmpty ? 0x8000L : 0x4000L;
            }
            // read !repository.beldaVexRewardTicketList.empty?View.VISIBLE:View.GONE
            beldaVexRewardTicketListVisibility = !repositoryBeldaVexRewardTicketListIsEmpty ? View.VISIBLE : View.GONE;
        } else {
            // When the group is clean these defaults are never applied, because the view block
            // below tests the same mask.
            rewardTicketListVisibility = 0;
            beldaVexRewardsText = null;
            beldaVexRewardTicketListVisibility = 0;
            repositoryBeldaVexRewardTicketListIsEmpty = false;
        }
        long memberDirtyFlags = dirtyFlags & 0xcL;
        String memberLastName;
        int memberHasActiveSubscriptionViewVISIBLEViewGONE;
        String memberFirstName;
        if (memberDirtyFlags != 0) {
            Boolean memberHasActiveSubscription;
            if (member != null) {
                // read member.hasActiveSubscription
                memberHasActiveSubscription = member.getHasActiveSubscription();
                // read member.firstName
                memberFirstName = member.getFirstName();
                // read member.lastName
                memberLastName = member.getLastName();
            } else {
                // A null member gives null names, which clear both name views.
                memberLastName = null;
                memberHasActiveSubscription = null;
                memberFirstName = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing member or a missing flag
            // hides beldaVexLayout.
            boolean memberHasActiveSubscriptionUnboxed = safeUnbox(memberHasActiveSubscription);
            if (memberDirtyFlags != 0) {
                dirtyFlags |= memberHasActiveSubscriptionUnboxed ? 0x80L : 0x40L;
            }
            // read member.hasActiveSubscription?View.VISIBLE:View.GONE
            memberHasActiveSubscriptionViewVISIBLEViewGONE = memberHasActiveSubscriptionUnboxed ? View.VISIBLE : View.GONE;
        } else {
            memberLastName = null;
            memberFirstName = null;
            memberHasActiveSubscriptionViewVISIBLEViewGONE = 0;
        }
        // flag 0x20 is only set above when the season pass reward list is empty
        boolean repositoryBeldaVexWarningsPresent;
        // Warnings are fetched only for an empty beldaVex list. In every other case the value
        // stays false and the repository is not asked.
        if ((dirtyFlags & 0x20L) != 0) {
            List<Warning> repositoryBeldaVexWarnings;
            if (repository != null) {
                // read repository.beldaVexWarnings
                repositoryBeldaVexWarnings = repository.getBeldaVexWarnings();
            } else {
                repositoryBeldaVexWarnings = null;
            }
            // Present means a non-empty list: two warnings make it true, and an empty list makes
            // it false.
            repositoryBeldaVexWarningsPresent = !(repositoryBeldaVexWarnings != null ? repositoryBeldaVexWarnings.isEmpty() : false);
        } else {
            repositoryBeldaVexWarningsPresent = false;
        }
        long warningDirtyFlags = dirtyFlags & 0xaL;
        int beldaVexWarningVisibility;
        if (warningDirtyFlags != 0) {
            // A non-empty beldaVex list forces the warning image to GONE whatever the warnings
            // hold, so this block never makes the image and the beldaVex section visible together.
            if (!repositoryBeldaVexRewardTicketListIsEmpty) {
                repositoryBeldaVexWarningsPresent = false;
            }
            if (warningDirtyFlags != 0) {
                dirtyFlags |= repositoryBeldaVexWarningsPresent ? 0x2000L : 0x1000L;
            }
            beldaVexWarningVisibility = repositoryBeldaVexWarningsPresent ? View.VISIBLE : View.GONE;
        } else {
            beldaVexWarningVisibility = 0;
        }
        // Repository views are updated only when their bits were dirty, so a change to the member
        // alone leaves them as they were.
        if ((0xaL & dirtyFlags) != 0) {

            this.mboundView2.setVisibility(beldaVexRewardTicketListVisibility);
            this.mboundView5.setVisibility(beldaVexWarningVisibility);
            this.mboundView6.setVisibility(rewardTicketListVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, beldaVexRewardsText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, memberFirstName);
            TextViewBindingAdapter.setText(this.mboundView4, memberLastName);
            this.beldaVexLayout.setVisibility(memberHasActiveSubscriptionViewVISIBLEViewGONE);
        }
        // Runs even when the listener is null. Null is then installed, which detaches the previous
        // adapter from the button.
        if ((dirtyFlags & 0x9L) != 0) {

            this.closeButton.setOnClickListener(listenerOnHelpClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TicketHelperClickListener implements View.OnClickListener{
        public TicketHelperActivityListener value;
        /**
         * Stores the target and returns this adapter, or returns null when the target is null, so
         * callers install no listener.
         */
        public TicketHelperClickListener setValue(TicketHelperActivityListener value) {
            this.value = value;
            return value == null? null: this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the stored listener's onHelpClick.
            this.value.onHelpClick(arg0);
        }
    }
}
