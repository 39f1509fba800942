/*
 * Click listener for a SegmentTabLayout's tab views. It switches to the tapped tab and notifies
 * the layout's selection listener.
 */
package unnamed;

import android.view.View;

import com.aldatia.base_app.ui.custom.tablayout.OnTabSelectedListener;
import com.aldatia.base_app.ui.custom.tablayout.SegmentTabLayout;

public final class SegmentTabClickListener implements View.OnClickListener {
   public final SegmentTabLayout layout;

   public SegmentTabClickListener(SegmentTabLayout layout) {
      this.layout = layout;
   }

   @Override
   public final void onClick(View view) {
      // Each tab view's tag must hold its Integer position; a missing or non-Integer tag throws
      // during this unboxing.
      int position = (Integer) view.getTag();
      SegmentTabLayout tabLayout = this.layout;
      // Clicking the tab that is already current does nothing, so onTabSelect fires only on a real
      // change.
      if (tabLayout.currentTab != position) {
         tabLayout.setCurrentTab(position);
         OnTabSelectedListener listener = this.layout.tabSelectedListener;
         if (listener != null) {
            listener.onTabSelect(position);
         }
      }

   }
}
