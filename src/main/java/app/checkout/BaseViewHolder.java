/*
 * Abstract RecyclerView holder: subclasses must implement bind for an xg_2 item, and may override
 * reset, which does nothing by default.
 */
package app.checkout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.primer.android.internal.xg_2;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  public BaseViewHolder(View view) {
    super(view);
  }

  public void reset() {}

  public abstract void bind(xg_2 item);
}
