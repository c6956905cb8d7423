/*
 * Binding for a movie description card with title, director, starring and age-policy rows and a
 * buy button, driven by a description item and an expanded flag held in the superclass.
 * invalidateAll sets the full-rebind bit 0x10, and executeBindings then derives everything in
 * stages: item texts, the expanded state and button label, which optional values exist, and
 * whether each row is visible. Rows appear only when the card is expanded and the value is
 * non-null and non-empty; fonts are set only on a full rebind.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.ResourceIds;
import app.res.StringIds2;
import app.font.FontHelper;

import com.selsabex.data.model.DescriptionItem;
import com.selsabex.ui.view.ExpandableTextView;

public class MovieDescriptionBinding extends DescriptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the buy container, slot 13, is found by id; slots 0 to 12 come from binding tags,
        // so 14 slots are mapped.
        sViewsWithIds.put(ResourceIds.buyContainer, 13);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout directorLayout;
    public final android.widget.TextView castView;
    public final android.widget.TextView directorView;
    public final android.widget.LinearLayout starringLayout;
    public final android.widget.TextView ratingView;
    public final android.widget.TextView starringView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView agePolicyView;
    public final android.widget.LinearLayout agePolicyLayout;
    public final android.widget.Button buyButton;

    public MovieDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public MovieDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the buy container and the ExpandableTextView in slot 2; the
        // other tagged views are kept as fields here.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[13],
                (ExpandableTextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.directorLayout = (LinearLayout) bindings[3];
        this.directorLayout.setTag(null);
        this.castView = (TextView) bindings[4];
        this.castView.setTag(null);
        this.directorView = (TextView) bindings[5];
        this.directorView.setTag(null);
        this.starringLayout = (LinearLayout) bindings[6];
        this.starringLayout.setTag(null);
        this.ratingView = (TextView) bindings[7];
        this.ratingView.setTag(null);
        this.starringView = (TextView) bindings[8];
        this.starringView.setTag(null);
        this.subtitleView = (TextView) bindings[10];
        this.subtitleView.setTag(null);
        this.agePolicyView = (TextView) bindings[11];
        this.agePolicyView.setTag(null);
        this.agePolicyLayout = (LinearLayout) bindings[9];
        this.agePolicyLayout.setTag(null);
        this.buyButton = (Button) bindings[12];
        this.buyButton.setTag(null);
        // expandIcon is a superclass field; its binding tag is cleared like the others now that
        // the views are mapped.
        this.expandIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x10 is set, and every mask below (0x14, 0x18, 0x1c) includes it, so a full
            // rebind runs every stage.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DescriptionItem descriptionItem = this.descriptionItem;
        Boolean expanded = this.expanded;
        String buyButtonText = null;
        String starring;
        String director;
        String agePolicy;
        Spanned title;
        // 0x14 is bit 0x4 or the full-rebind bit 0x10; a null item leaves all four values null.
        if ((dirtyFlags & 0x14L) != 0) {
            String descriptionItemTitle;
            if (descriptionItem != null) {
                starring = descriptionItem.getStarring();
                director = descriptionItem.getDirector();
                descriptionItemTitle = descriptionItem.getTitle();
                agePolicy = descriptionItem.getAgePolicy();
            } else {
                starring = null;
                director = null;
                descriptionItemTitle = null;
                agePolicy = null;
            }
            // The title is parsed as HTML into a Spanned, and a null title stays null instead of
            // being parsed.
            title = descriptionItemTitle != null ? Html.fromHtml(descriptionItemTitle) : null;
        } else {
            starring = null;
            director = null;
            title = null;
            agePolicy = null;
        }

        long expandedChanged = dirtyFlags & 0x1cL;
        boolean expandedValue;
        // 0x1c covers 0x4, 0x8 and 0x10. A null expanded unboxes to false.
        if (expandedChanged != 0) {
            expandedValue = safeUnbox(expanded);
            if (expandedChanged != 0) {
                if (expandedValue) {
                    // 0x44400 sets the three bits 0x40000, 0x4000 and 0x400 that unlock the
                    // director, starring and age-policy checks below. When collapsed, 0x22200 sets
                    // none of them, so those checks fall through to false.
                    dirtyFlags |= 0x44400L;
                } else {
                    dirtyFlags |= 0x22200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= expandedValue ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // The label is read from string resources through the button's own Resources, one
                // string when expanded and another when collapsed, only while bit 0x8 or 0x10 is
                // pending.
                buyButtonText = expandedValue
                        ? buyButton.getResources().getString(StringIds2.expandedButtonText)
                        : buyButton.getResources().getString(StringIds2.collapsedButtonText);
            }
        } else {
            expandedValue = false;
        }

        // which of the optional values exist
        boolean hasStarring;
        boolean hasDirector;
        boolean hasAgePolicy;
        if ((dirtyFlags & 0x44400L) != 0) {
            if ((dirtyFlags & 0x4000L) != 0) {
                if (descriptionItem != null) {
                    // Re-read from the item because, when only bit 0x8 is pending, the first stage
                    // was skipped and left these locals null.
                    starring = descriptionItem.getStarring();
                }
                // Existence here means non-null; an empty string still counts as present and is
                // filtered out in a later stage.
                hasStarring = starring != null;
            } else {
                hasStarring = false;
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (descriptionItem != null) {
                    director = descriptionItem.getDirector();
                }
                hasDirector = director != null;
            } else {
                hasDirector = false;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (descriptionItem != null) {
                    agePolicy = descriptionItem.getAgePolicy();
                }
                hasAgePolicy = agePolicy != null;
            } else {
                hasAgePolicy = false;
            }
        } else {
            hasStarring = false;
            hasDirector = false;
            hasAgePolicy = false;
        }

        // the optional rows are shown only while expanded
        long visibilityChanged = dirtyFlags & 0x1cL;
        if (visibilityChanged != 0) {
            if (!expandedValue) {
                hasAgePolicy = false;
            }
            if (!expandedValue) {
                hasStarring = false;
            }
            if (!expandedValue) {
                hasDirector = false;
            }
            if (visibilityChanged != 0) {
                // Each present value gets its own bit, 0x1000000 for age policy, 0x400000 for
                // starring and 0x100000 for director, and together they form the 0x1500000 mask
                // below.
                if (hasAgePolicy) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (hasStarring) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (hasDirector) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            hasStarring = false;
            hasDirector = false;
            hasAgePolicy = false;
        }

        boolean starringNotEmpty;
        boolean directorNotEmpty;
        boolean agePolicyNotEmpty;
        if ((dirtyFlags & 0x1500000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                if (descriptionItem != null) {
                    starring = descriptionItem.getStarring();
                }
                // A null value would count as not empty here, but this branch runs only when the
                // value was found non-null above, so in effect the value must be non-null and
                // non-empty.
                starringNotEmpty = !(starring != null ? starring.isEmpty() : false);
            } else {
                starringNotEmpty = false;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (descriptionItem != null) {
                    director = descriptionItem.getDirector();
                }
                directorNotEmpty = !(director != null ? director.isEmpty() : false);
            } else {
                directorNotEmpty = false;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (descriptionItem != null) {
                    agePolicy = descriptionItem.getAgePolicy();
                }
                agePolicyNotEmpty = !(agePolicy != null ? agePolicy.isEmpty() : false);
            } else {
                agePolicyNotEmpty = false;
            }
        } else {
            agePolicyNotEmpty = false;
            starringNotEmpty = false;
            directorNotEmpty = false;
        }

        long layoutChanged = dirtyFlags & 0x1cL;
        int directorLayoutVisibility;
        int starringLayoutVisibility;
        int agePolicyLayoutVisibility;
        if (layoutChanged != 0) {
            // Combines the stages: a row is VISIBLE only if the card is expanded and its value is
            // non-null and non-empty; otherwise it is GONE.
            if (!hasDirector) {
                directorNotEmpty = false;
            }
            if (!hasStarring) {
                starringNotEmpty = false;
            }
            if (!hasAgePolicy) {
                agePolicyNotEmpty = false;
            }
            if (layoutChanged != 0) {
                dirtyFlags |= directorNotEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= starringNotEmpty ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= agePolicyNotEmpty ? 0x1000L : 0x800L;
            }
            // Example: expanded, with starring "Cast", director null and age policy "": the
            // starring row is VISIBLE, the director row GONE because the value is null, and the
            // age-policy row GONE because it is empty. With expanded false, all three are GONE.
            directorLayoutVisibility = directorNotEmpty ? View.VISIBLE : View.GONE;
            starringLayoutVisibility = starringNotEmpty ? View.VISIBLE : View.GONE;
            agePolicyLayoutVisibility = agePolicyNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            agePolicyLayoutVisibility = 0;
            starringLayoutVisibility = 0;
            directorLayoutVisibility = 0;
        }

        // Texts are pushed only when bit 0x4 or 0x10 is pending; TextViewBindingAdapter.setText
        // skips the update when the text has not changed.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.agePolicyView, agePolicy);
            TextViewBindingAdapter.setText(this.directorView, director);
            TextViewBindingAdapter.setText(this.starringView, starring);
        }
        // Fonts are applied only on a full rebind (0x10), so changes to the item or the expanded
        // flag leave them alone.
        if ((dirtyFlags & 0x10L) != 0) {
            FontHelper.setFont(this.titleView, "FuturaStd-Bold");
            FontHelper.setFont(this.subtitleView, "FuturaStd-Bold");
            FontHelper.setFont(this.agePolicyView, "FuturaStd-Medium");
            FontHelper.setFont(this.buyButton, "FuturaStd-Book");
            FontHelper.setFont(this.castView, "FuturaStd-Bold");
            FontHelper.setFont(this.directorView, "FuturaStd-Medium");
            FontHelper.setFont(this.ratingView, "FuturaStd-Bold");
            FontHelper.setFont(this.starringView, "FuturaStd-Medium");
            FontHelper.setFont(this.expandIcon, "FuturaStd-Medium");
        }
        // The label is applied when expanded (0x8) or a full rebind (0x10) is pending; with only
        // 0x4 pending, buyButtonText stays null and is not applied.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.buyButton, buyButtonText);
        }
        // Visibilities are applied whenever any of 0x4, 0x8 or 0x10 is pending, since both the
        // item and the expanded flag feed them.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.directorLayout.setVisibility(directorLayoutVisibility);
            this.starringLayout.setVisibility(starringLayoutVisibility);
            this.agePolicyLayout.setVisibility(agePolicyLayoutVisibility);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
