package im.vector.app.features.spaces.create

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.spaces.SpaceCreationActivity
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError

/**
 * The steps of the space creation wizard and the creation at its end, through
 * [CreateSpaceViewModelTask].
 */
class CreateSpaceViewModel(
        initialState: CreateSpaceState,
        private val session: Session,
        private val stringProvider: StringProvider,
        private val createSpaceViewModelTask: CreateSpaceViewModelTask,
        private val errorFormatter: ErrorFormatter
) : VectorViewModel<CreateSpaceState, CreateSpaceAction, CreateSpaceEvents>(initialState) {

    interface Factory {
        fun create(initialState: CreateSpaceState): CreateSpaceViewModel
    }

    companion object : MavericksViewModelFactory<CreateSpaceViewModel, CreateSpaceState> {
        override fun create(viewModelContext: ViewModelContext, state: CreateSpaceState): CreateSpaceViewModel {
            val activity: SpaceCreationActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.viewModelFactory.create(state)
        }
    }

    override fun handle(action: CreateSpaceAction) {
        when (action) {
            is CreateSpaceAction.SetRoomType            -> {
                setState { copy(spaceType = action.type, step = CreateSpaceState.Step.SetDetails) }
                _viewEvents.trySend(CreateSpaceEvents.NavigateToDetails)
            }
            is CreateSpaceAction.NameChanged            -> setState {
                copy(
                        name = action.name,
                        nameInlineError = null,
                        // The alias follows the name until the user edits it.
                        aliasLocalPart = if (aliasManuallyModified) aliasLocalPart else aliasFromName(action.name),
                        aliasVerificationTask = Uninitialized
                )
            }
            is CreateSpaceAction.TopicChanged           -> setState { copy(topic = action.topic) }
            is CreateSpaceAction.SpaceAliasChanged      -> setState {
                copy(aliasLocalPart = action.aliasLocalPart, aliasManuallyModified = true, aliasVerificationTask = Uninitialized)
            }
            is CreateSpaceAction.SetSpaceTopology       -> {
                setState { copy(spaceTopology = action.topology, step = CreateSpaceState.Step.AddRooms) }
                _viewEvents.trySend(CreateSpaceEvents.NavigateToAddRooms)
            }
            is CreateSpaceAction.DefaultRoomNameChanged -> setState { copy(defaultRooms = defaultRooms + (action.index to action.name)) }
            CreateSpaceAction.NextFromDetails           -> nextFromDetails()
            CreateSpaceAction.NextFromDefaultRooms      -> createSpace()
            CreateSpaceAction.OnBackPressed             -> _viewEvents.trySend(CreateSpaceEvents.Dismiss)
        }
    }

    private fun aliasFromName(name: String): String {
        return name.lowercase().replace(Regex("[^a-z0-9._=-]+"), "-").trim('-')
    }

    private fun nextFromDetails() = withState { state ->
        if (state.name.isNullOrBlank()) {
            setState { copy(nameInlineError = stringProvider.getString(R.string.create_space_error_empty_field_space_name)) }
            return@withState
        }
        if (state.spaceType == SpaceType.Public && state.aliasLocalPart.isNullOrBlank()) {
            setState { copy(aliasVerificationTask = Fail(RoomAliasError.AliasEmpty)) }
            return@withState
        }
        if (state.spaceType == SpaceType.Private) {
            setState { copy(step = CreateSpaceState.Step.ChoosePrivateType) }
            _viewEvents.trySend(CreateSpaceEvents.NavigateToChoosePrivateType)
        } else {
            setState { copy(step = CreateSpaceState.Step.AddRooms) }
            _viewEvents.trySend(CreateSpaceEvents.NavigateToAddRooms)
        }
    }

    private fun createSpace() = withState { state ->
        val params = CreateSpaceTaskParams(
                spaceName = state.name.orEmpty(),
                spaceTopic = state.topic.takeIf { it.isNotBlank() },
                isPublic = state.spaceType == SpaceType.Public,
                spaceAlias = state.aliasLocalPart.takeIf { state.spaceType == SpaceType.Public },
                defaultRooms = (0 until SpaceDefaultRoomEpoxyController.ROOM_COUNT)
                        .mapNotNull { if (state.defaultRooms.containsKey(it)) state.defaultRooms[it] else SpaceDefaultRoomEpoxyController.suggestedRoomName(stringProvider, it) }
                        .filter { it.isNotBlank() }
        )
        setState { copy(creationResult = Loading()) }
        viewModelScope.launch {
            runCatching { createSpaceViewModelTask.execute(params) }
                    .onSuccess { result ->
                        setState { copy(creationResult = Success(result.spaceId)) }
                        _viewEvents.trySend(CreateSpaceEvents.FinishSuccess(result.spaceId, result.childRoomIds.values.firstOrNull()))
                    }
                    .onFailure { failure ->
                        setState { copy(creationResult = Fail(failure)) }
                        _viewEvents.trySend(CreateSpaceEvents.ShowModalError(errorFormatter.toHumanReadable(failure)))
                    }
        }
    }
}
