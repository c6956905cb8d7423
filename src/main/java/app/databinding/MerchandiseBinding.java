/*
 * Abstract binding with no view fields that carries a Merchandise value; setMerchandise is left
 * for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selsabex.data.model.Merchandise;

public abstract class MerchandiseBinding extends ViewDataBinding {
    
    public Merchandise merchandise;
    
    public MerchandiseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    
    public abstract void setMerchandise(Merchandise merchandise);
}
