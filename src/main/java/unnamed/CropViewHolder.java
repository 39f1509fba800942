/*
 * Holds a UCropView so that it can be passed wherever a CropListener is expected.
 */
package unnamed;

import com.yalantis.ucrop.view.UCropView;

public final class CropViewHolder
  implements CropListener
{
  public final UCropView cropView;
  
  public CropViewHolder(final UCropView view)
  {
    this.cropView = view;
  }
  
}
