/*
 * Binds a Film to a card: the title is parsed as HTML, the headline falls back to a single space,
 * and an included divider binding is refreshed along with it. mDirtyFlags is the shared state:
 * setFilm sets bit 1, while invalidateAll sets bit 2 and also invalidates the divider; both then
 * request a rebind. executeBindings takes and clears the flags, writes the two texts on bit 1 or
 * 2, sets fonts only on bit 2, and finally runs the divider's bindings.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selsabex.data.model.Film;

import com.selsabex.R;
import app.font.FontHelper;

public class FilmDetailBinding2 extends FilmDetailBinding {

    /**
     * Twelve slots are mapped. Slot 3 holds the view that contains the included divider layout,
     * whose binding is placed in slot 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(3, new String[]{"dash_divider"}, new int[]{5},
                new int[]{R.layout.dash_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstFeatureText, 6);
        sViewsWithIds.put(R.id.previewsText, 7);
        sViewsWithIds.put(R.id.synopsisView, 8);
        sViewsWithIds.put(R.id.directorsText, 9);
        sViewsWithIds.put(R.id.castText, 10);
        sViewsWithIds.put(R.id.titleImage, 11);
    }

    public final CardView cardView;

    public final PlainBaseBinding dash_divider;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public FilmDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    public FilmDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Button) objArr[10], (PercentRelativeLayout) objArr[6],
                (RelativeLayout) objArr[9], (LinearLayout) objArr[3], (TextView) objArr[8],
                (TextView) objArr[4], (ImageView) objArr[7], (RecyclerView) objArr[11],
                (TextView) objArr[2], (TextView) objArr[1]);
        this.linearLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.cardView = (CardView) objArr[0];
        this.cardView.setTag(null);
        // The divider must be assigned before invalidateAll at the end, because invalidateAll
        // calls dash_divider.invalidateAll and would fail on a null field.
        this.dash_divider = (PlainBaseBinding) objArr[5];
        setContainedBinding(dash_divider);
        this.ratingText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Checked outside the lock. This returns true when the included divider still has work,
        // even though this binding's own flags are clear.
        return this.dash_divider.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.dash_divider.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFilm((Film) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setFilm(Film film) {
        this.film = film;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        long j;
        long j2;
        Spanned spanned;
        String headline;
        synchronized (this) {
            // Reading and clearing under the same lock that the setters use means a flag set
            // during binding lands in the next pass instead of being lost.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Film film = this.film;
        boolean z = false;
        String str2 = null;
        // Example: after setFilm alone, the flags are 1. Since 1 & 3 is nonzero, both texts are
        // rebuilt; since 1 & 2 is zero, the fonts are left alone.
        if ((j2 & 3L) != 0) {
            headline = film != null ? film.getHeadline() : null;
            if (film != null)
                str2 = film.getTitle();
            z = headline == null;
            spanned = str2 != null ? Html.fromHtml(str2) : null;
            // 8: headline missing, 4: headline present
            if ((j2 & 3L) != 0) {
                if (z)
                    j = j2 | 8L;
                else
                    j = j2 | 4L;
                j2 = j;
            }
        } else {
            headline = null;
            spanned = null;
        }
        // A null headline, including one from a null film, becomes a single space rather than
        // null. A null title leaves the spanned text null.
        if ((j2 & 3L) == 0) {
            str = null;
        } else if (z) {
            str = " ";
        } else {
            str = headline;
        }
        // Fonts are applied only on a full invalidation, such as the one at construction, not on
        // each film change.
        if ((2L & j2) != 0) {
            FontHelper.setFont(this.subtitleText, "FuturaStd-Heavy");
            FontHelper.setFont(this.ratingText, "FuturaStd-Medium");
            FontHelper.setFont(this.durationText, "FuturaStd-Bold");
        }
        if ((j2 & 3L) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, str);
            TextViewBindingAdapter.setText(this.durationText, spanned);
        }
        ViewDataBinding.executeBindingsOn(this.dash_divider);
    }
}
