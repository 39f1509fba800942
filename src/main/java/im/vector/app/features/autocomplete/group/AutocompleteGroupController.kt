package im.vector.app.features.autocomplete.group

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.autocomplete.AutocompleteMatrixItem_
import im.vector.app.features.home.AvatarRenderer
import unnamed.PickerItem

/**
 * The rows of the community popup: avatar, name and the community id that will be inserted.
 */
class AutocompleteGroupController : TypedEpoxyController<List<PickerItem.GroupItem>>() {

    lateinit var avatarRenderer: AvatarRenderer

    var listener: AutocompleteClickListener<String>? = null

    override fun buildModels(data: List<PickerItem.GroupItem>?) {
        data ?: return
        data.forEach { group ->
            AutocompleteMatrixItem_()
                    .id(group.id)
                    .matrixItem(group)
                    .subName(group.id)
                    .avatarRenderer(avatarRenderer)
                    .clickListener { listener?.onItemClick(group.id) }
                    .addTo(this)
        }
    }
}
