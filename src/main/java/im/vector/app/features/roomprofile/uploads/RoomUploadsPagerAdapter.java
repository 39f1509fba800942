/*
 * Supplies the pages of a two-page ViewPager2 hosted by the given fragment: position 0 shows the
 * media list and the other position shows the files list. Each page is created through the child
 * fragment manager's FragmentFactory, so any factory installed on that manager decides how the
 * page is constructed.
 */
package im.vector.app.features.roomprofile.uploads;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import im.vector.app.features.roomprofile.uploads.files.RoomUploadsFilesFragment;
import im.vector.app.features.roomprofile.uploads.media.RoomUploadsMediaFragment;

public final class RoomUploadsPagerAdapter extends FragmentStateAdapter {
  private final Fragment fragment;

  public RoomUploadsPagerAdapter(Fragment fragment) {
    super(fragment);
    this.fragment = fragment;
  }

  @Override
  public Fragment createFragment(int position) {
    if (position == 0) {
      return fragment.getChildFragmentManager().getFragmentFactory().instantiate(fragment.requireContext().getClassLoader(), RoomUploadsMediaFragment.class.getName());
    }
    // Any position other than 0 falls through to the files page, and with a count of 2 that means
    // position 1.
    return fragment.getChildFragmentManager().getFragmentFactory().instantiate(fragment.requireContext().getClassLoader(), RoomUploadsFilesFragment.class.getName());
  }

  @Override
  public int getItemCount() {
    return 2;
  }
}
