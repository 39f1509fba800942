package im.vector.app.core.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.AppStateHandler;
import im.vector.app.EmojiCompatFontProvider;
import im.vector.app.EmojiCompatWrapper;
import im.vector.app.core.date.AbbrevDateFormatterProvider;
import im.vector.app.core.date.AbbrevDateFormatterProvider_Factory;
import im.vector.app.core.date.DateFormatterProviders;
import im.vector.app.core.date.DateFormatterProviders_Factory;
import im.vector.app.core.date.DefaultDateFormatterProvider;
import im.vector.app.core.date.DefaultDateFormatterProvider_Factory;
import im.vector.app.core.date.VectorDateFormatter_Factory;
import im.vector.app.core.error.ErrorFormatter;
import im.vector.app.core.files.LocalFilesHelper;
import im.vector.app.core.files.LocalFilesHelper_Factory;
import im.vector.app.core.hardware.HardwareInfo;
import im.vector.app.core.hardware.HardwareInfo_Factory;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.resources.ColorProvider_Factory;
import im.vector.app.core.resources.DrawableProvider;
import im.vector.app.core.resources.DrawableProvider_Factory;
import im.vector.app.core.resources.LocaleProvider;
import im.vector.app.core.resources.LocaleProvider_Factory;
import im.vector.app.core.resources.StringProvider_Factory;
import im.vector.app.core.resources.UserPreferencesProvider_Factory;
import im.vector.app.core.utils.DimensionConverter;
import im.vector.app.features.autocomplete.command.AutocompleteCommandController;
import im.vector.app.features.autocomplete.command.AutocompleteCommandController_Factory;
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter;
import im.vector.app.features.autocomplete.command.AutocompleteCommandPresenter_Factory;
import im.vector.app.features.autocomplete.command.CommandAutocompletePolicy_Factory;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiController;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiController_Factory;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter;
import im.vector.app.features.autocomplete.emoji.AutocompleteEmojiPresenter_Factory;
import im.vector.app.features.autocomplete.group.AutocompleteGroupController;
import im.vector.app.features.autocomplete.group.AutocompleteGroupController_Factory;
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter;
import im.vector.app.features.autocomplete.group.AutocompleteGroupPresenter_Factory;
import im.vector.app.features.autocomplete.member.AutocompleteMemberController;
import im.vector.app.features.autocomplete.member.AutocompleteMemberController_Factory;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter_Factory;
import im.vector.app.features.autocomplete.member.AutocompleteMemberPresenter_Factory_Impl;
import im.vector.app.features.autocomplete.room.AutocompleteRoomController;
import im.vector.app.features.autocomplete.room.AutocompleteRoomController_Factory;
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter;
import im.vector.app.features.autocomplete.room.AutocompleteRoomPresenter_Factory;
import im.vector.app.features.crypto.verification.SupportedVerificationMethodsProvider_Factory;
import im.vector.app.features.home.AvatarRenderer;
import im.vector.app.features.home.HomeModule_ProvidesTimelineBackgroundHandlerFactory;
import im.vector.app.features.home.room.detail.AutoCompleter;
import im.vector.app.features.home.room.detail.AutoCompleter_Factory;
import im.vector.app.features.home.room.detail.AutoCompleter_Factory_Impl;
import im.vector.app.features.home.room.detail.ChatEffectManager_Factory;
import im.vector.app.features.home.room.detail.RoomDetailViewModel;
import im.vector.app.features.home.room.detail.RoomDetailViewModel_Factory;
import im.vector.app.features.home.room.detail.RoomDetailViewModel_Factory_Impl;
import im.vector.app.features.home.room.detail.composer.VoiceMessageHelper_Factory;
import im.vector.app.features.home.room.detail.composer.rainbow.RainbowGenerator_Factory;
import im.vector.app.features.home.room.detail.sticker.StickerPickerActionHandler_Factory;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider;
import im.vector.app.features.home.room.detail.timeline.MessageColorProvider_Factory;
import im.vector.app.features.home.room.detail.timeline.TimelineEventController_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.CallItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.CallItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.DefaultItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.DefaultItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.EncryptedItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.EncryptedItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.EncryptionItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.EncryptionItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.MergedHeaderItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.MessageItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.MessageItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.NoticeItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.NoticeItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.ReadReceiptsItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.RoomCreateItemFactory;
import im.vector.app.features.home.room.detail.timeline.factory.RoomCreateItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.TimelineItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.VerificationItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.factory.WidgetItemFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter_Factory;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter;
import im.vector.app.features.home.room.detail.timeline.format.NoticeEventFormatter_Factory;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter;
import im.vector.app.features.home.room.detail.timeline.format.RoomHistoryVisibilityFormatter_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider;
import im.vector.app.features.home.room.detail.timeline.helper.AvatarSizeProvider_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder;
import im.vector.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory;
import im.vector.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.ReactionsSummaryFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineMediaSizeProvider_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.TimelineSettingsFactory_Factory;
import im.vector.app.features.home.room.detail.timeline.helper.VoiceMessagePlaybackTracker_Factory;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer_Factory;
import im.vector.app.features.home.room.detail.timeline.render.EventTextRenderer_Factory_Impl;
import im.vector.app.features.home.room.detail.timeline.style.TimelineLayoutSettingsProvider_Factory;
import im.vector.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory_Factory;
import im.vector.app.features.home.room.list.RoomListFooterController_Factory;
import im.vector.app.features.home.room.list.RoomListFragment_Factory;
import im.vector.app.features.home.room.list.RoomListViewModelFactory_Factory;
import im.vector.app.features.home.room.list.RoomSummaryItemFactory_Factory;
import im.vector.app.features.home.room.list.RoomSummaryPagedControllerFactory_Factory;
import im.vector.app.features.home.room.typing.TypingHelper_Factory;
import im.vector.app.features.html.EventHtmlRenderer;
import im.vector.app.features.html.PillsPostProcessor;
import im.vector.app.features.html.PillsPostProcessor_Factory;
import im.vector.app.features.html.PillsPostProcessor_Factory_Impl;
import im.vector.app.features.html.SpanUtils_Factory;
import im.vector.app.features.invite.AutoAcceptInvites;
import im.vector.app.features.media.ImageContentRenderer;
import im.vector.app.features.media.ImageContentRenderer_Factory;
import im.vector.app.features.navigation.Navigator;
import im.vector.app.features.notifications.NotificationDrawerManager;
import im.vector.app.features.notifications.NotificationUtils;
import im.vector.app.features.permalink.PermalinkHandler;
import im.vector.app.features.permalink.PermalinkHandler_Factory;
import im.vector.app.features.reactions.data.EmojiDataSource;
import im.vector.app.features.roomprofile.permissions.RoleFormatter;
import im.vector.app.features.roomprofile.permissions.RoleFormatter_Factory;
import im.vector.app.features.spaces.SpaceListFragment_Factory;
import im.vector.app.features.spaces.SpaceSummaryController_Factory;
import im.vector.app.features.spaces.SpacesListViewModel;
import im.vector.app.features.spaces.SpacesListViewModel_Factory;
import im.vector.app.features.spaces.SpacesListViewModel_Factory_Impl;
import im.vector.app.features.voice.VoicePlayerHelper_Factory;
import im.vector.app.features.voice.VoiceRecorderProvider_Factory;
import unnamed.DependencyHelper;
import unnamed.LightweightSettingsStorage;
import unnamed.Provider2;
import unnamed.Session2;
import unnamed.SwitchingProvider;

public final class DaggerScreenComponent {

  /**
   * Holds one provider per binding of the screen graph. Every field here is assigned once, inside
   * initialize, and read only by the factories wired after it. None of them can be final, because
   * they are set outside the constructor.
   */
  public static final class ScreenComponentImpl implements ScreenComponent {
    private Provider2<AbbrevDateFormatterProvider> abbrevDateFormatterProvider;

    private Provider2<ActiveSessionHolder> activeSessionHolderProvider;

    private Provider2<ActiveSessionDataSource> activeSessionObservableStoreProvider;

    private Provider2<Context> appContextProvider;

    private Provider2<AppStateHandler> appStateHandlerProvider;

    private Provider2<AutoAcceptInvites> autoAcceptInvitesProvider;

    /**
     * Typed as the concrete AutoCompleter_Factory rather than Provider2, because
     * AutoCompleter_Factory_Impl.create takes this exact type. Consumers get factoryProvider5, the
     * wrapped AutoCompleter.Factory, never this field.
     */
    private AutoCompleter_Factory autoCompleterProvider;

    private Provider2<AutocompleteCommandController> autocompleteCommandControllerProvider;

    private Provider2<AutocompleteCommandPresenter> autocompleteCommandPresenterProvider;

    private Provider2<AutocompleteEmojiController> autocompleteEmojiControllerProvider;

    private Provider2<AutocompleteEmojiPresenter> autocompleteEmojiPresenterProvider;

    private Provider2<AutocompleteGroupController> autocompleteGroupControllerProvider;

    private Provider2<AutocompleteGroupPresenter> autocompleteGroupPresenterProvider;

    private Provider2<AutocompleteMemberController> autocompleteMemberControllerProvider;

    /**
     * Kept as the concrete _Factory for AutocompleteMemberPresenter_Factory_Impl.create.
     * AutoCompleter receives the wrapped factoryProvider4, not this field.
     */
    private AutocompleteMemberPresenter_Factory autocompleteMemberPresenterProvider;

    private Provider2<AutocompleteRoomController> autocompleteRoomControllerProvider;

    private Provider2<AutocompleteRoomPresenter> autocompleteRoomPresenterProvider;

    private Provider2<AvatarRenderer> avatarRendererProvider;

    private Provider2<AvatarSizeProvider> avatarSizeProvider;

    private Provider2<CallItemFactory> callItemFactoryProvider;

    private Provider2<ColorProvider> colorProvider;

    private Provider2<ContentDownloadStateTrackerBinder> contentDownloadStateTrackerBinderProvider;

    private Provider2<ContentUploadStateTrackerBinder> contentUploadStateTrackerBinderProvider;

    private Provider2<Session2> currentSessionProvider;

    private Provider2<DateFormatterProviders> dateFormatterProvidersProvider;

    private Provider2<DefaultDateFormatterProvider> defaultDateFormatterProvider;

    private Provider2<DefaultItemFactory> defaultItemFactoryProvider;

    private Provider2<DimensionConverter> dimensionConverterProvider;

    private Provider2<DisplayableEventFormatter> displayableEventFormatterProvider;

    private Provider2<DrawableProvider> drawableProvider;

    private Provider2<EmojiCompatFontProvider> emojiCompatFontProvider;

    private Provider2<EmojiCompatWrapper> emojiCompatWrapperProvider;

    private Provider2<EmojiDataSource> emojiDataSourceProvider;

    private Provider2<EncryptedItemFactory> encryptedItemFactoryProvider;

    private Provider2<EncryptionItemFactory> encryptionItemFactoryProvider;

    private Provider2<ErrorFormatter> errorFormatterProvider;

    private Provider2<EventHtmlRenderer> eventHtmlRendererProvider;

    /**
     * Kept as the concrete _Factory so EventTextRenderer_Factory_Impl.create can wrap it. Only the
     * wrapped factoryProvider2 is handed to MessageItemFactory.
     */
    private EventTextRenderer_Factory eventTextRendererProvider;

    /**
     * The numbered factoryProviderN fields hold different Factory types. The suffix only reflects
     * the order of assignment in initialize, so check the declared type before passing one on:
     * factoryProvider yields SpacesListViewModel.Factory, while factoryProvider2 yields
     * EventTextRenderer.Factory.
     */
    private Provider2<SpacesListViewModel.Factory> factoryProvider;

    private Provider2<EventTextRenderer.Factory> factoryProvider2;

    private Provider2<PillsPostProcessor.Factory> factoryProvider3;

    private Provider2<AutocompleteMemberPresenter.Factory> factoryProvider4;

    private Provider2<AutoCompleter.Factory> factoryProvider5;

    private Provider2<RoomDetailViewModel.Factory> factoryProvider6;

    private Provider2<HardwareInfo> hardwareInfoProvider;

    private Provider2<ImageContentRenderer> imageContentRendererProvider;

    private Provider2<LightweightSettingsStorage> lightweightSettingsStorageProvider;

    private Provider2<LocalFilesHelper> localFilesHelperProvider;

    private Provider2<LocaleProvider> localeProvider;

    private Provider2<MatrixItemColorProvider> matrixItemColorProvider;

    private Provider2<MergedHeaderItemFactory> mergedHeaderItemFactoryProvider;

    private Provider2<MessageColorProvider> messageColorProvider;

    private Provider2<MessageInformationDataFactory> messageInformationDataFactoryProvider;

    private Provider2<MessageItemAttributesFactory> messageItemAttributesFactoryProvider;

    private Provider2<MessageItemFactory> messageItemFactoryProvider;

    private Provider2<Navigator> navigatorProvider;

    private Provider2<NoticeEventFormatter> noticeEventFormatterProvider;

    private Provider2<NoticeItemFactory> noticeItemFactoryProvider;

    private Provider2<NotificationDrawerManager> notificationDrawerManagerProvider;

    private Provider2<NotificationUtils> notificationUtilsProvider;

    private Provider2<PermalinkHandler> permalinkHandlerProvider;

    /**
     * Kept as the concrete _Factory for PillsPostProcessor_Factory_Impl.create. Dependents receive
     * factoryProvider3 instead.
     */
    private PillsPostProcessor_Factory pillsPostProcessorProvider;

    private Provider2<ReadReceiptsItemFactory> readReceiptsItemFactoryProvider;

    private Provider2<Resources> resourcesProvider;

    private Provider2<RoleFormatter> roleFormatterProvider;

    private Provider2<RoomCreateItemFactory> roomCreateItemFactoryProvider;

    /**
     * Kept as the concrete _Factory for RoomDetailViewModel_Factory_Impl.create. The wrapped
     * result lives in factoryProvider6.
     */
    private RoomDetailViewModel_Factory roomDetailViewModelProvider;

    private Provider2<RoomHistoryVisibilityFormatter> roomHistoryVisibilityFormatterProvider;


    // Wires the providers of the screen graph, each built from the ones assigned before it.
    private void initialize(final VectorComponent vectorComponentParam,
                            final AppCompatActivity activityParam) {

      // Must stay first. String, locale, timeline media size and layout providers below all take
      // resourcesProvider as input. Every create call captures the field's value at the moment it
      // runs, so a provider passed before its assignment is captured as null.
      this.resourcesProvider = new ResourcesProvider(vectorComponentParam);
      // Nearly every formatter and item factory below takes stringProvider, so it is assigned
      // right after resourcesProvider, the only thing it needs.
      this.stringProvider = StringProvider_Factory.create(resourcesProvider);
      this.appContextProvider = new AppContextProvider(vectorComponentParam);
      this.colorProvider = ColorProvider_Factory.create(appContextProvider);
      this.emojiCompatWrapperProvider = new EmojiCompatWrapperProvider(vectorComponentParam);
      this.activeSessionObservableStoreProvider = new ActiveSessionObservableStoreProvider(vectorComponentParam);
      this.roomHistoryVisibilityFormatterProvider = RoomHistoryVisibilityFormatter_Factory.create(stringProvider);
      this.roleFormatterProvider = RoleFormatter_Factory.create(stringProvider);
      this.vectorPreferencesProvider = new VectorPreferencesProvider(vectorComponentParam);
      // Needs the session store, both formatters from the two lines above, vector preferences and
      // strings. All five must already be assigned here, or create receives a null field.
      this.noticeEventFormatterProvider = NoticeEventFormatter_Factory.create(activeSessionObservableStoreProvider,
          roomHistoryVisibilityFormatterProvider, roleFormatterProvider, vectorPreferencesProvider, stringProvider);
      this.eventHtmlRendererProvider = new EventHtmlRendererProvider(vectorComponentParam);
      // Depends on noticeEventFormatterProvider, so this line must stay below it. The room summary
      // items and, through them, the room list depend in turn on this formatter.
      this.displayableEventFormatterProvider = DisplayableEventFormatter_Factory.create(stringProvider, colorProvider, emojiCompatWrapperProvider, noticeEventFormatterProvider, eventHtmlRendererProvider);
      this.localeProvider = LocaleProvider_Factory.create(resourcesProvider);
      this.defaultDateFormatterProvider = DefaultDateFormatterProvider_Factory.create(appContextProvider, localeProvider);
      this.abbrevDateFormatterProvider = AbbrevDateFormatterProvider_Factory.create(localeProvider);
      // Combines the default and abbreviated formatter providers. Both are built from
      // localeProvider, so the order is locale first, then both formatters, then this, then
      // vectorDateFormatterProvider.
      this.dateFormatterProvidersProvider = DateFormatterProviders_Factory.create(defaultDateFormatterProvider, abbrevDateFormatterProvider);
      this.vectorDateFormatterProvider = VectorDateFormatter_Factory.create(appContextProvider, localeProvider, dateFormatterProvidersProvider);
      this.typingHelperProvider = TypingHelper_Factory.create(stringProvider);
      this.avatarRendererProvider = new AvatarRendererProvider(vectorComponentParam);
      this.currentSessionProvider = new CurrentSessionProvider(vectorComponentParam);
      this.errorFormatterProvider = new ErrorFormatterProvider(vectorComponentParam);
      // Positional arguments: the order must match RoomSummaryItemFactory_Factory.create's
      // parameter list. Several of these share the Provider2 wrapper, so a swap between two of the
      // same type compiles without error.
      this.roomSummaryItemFactoryProvider = RoomSummaryItemFactory_Factory.create(displayableEventFormatterProvider,
          vectorDateFormatterProvider, stringProvider, typingHelperProvider, avatarRendererProvider,
          currentSessionProvider, errorFormatterProvider);
      this.roomSummaryPagedControllerFactoryProvider = RoomSummaryPagedControllerFactory_Factory.create(roomSummaryItemFactoryProvider);
      this.appStateHandlerProvider = new AppStateHandlerProvider(vectorComponentParam);
      this.autoAcceptInvitesProvider = new AutoAcceptInvitesProvider(vectorComponentParam);
      this.roomListViewModelFactoryProvider = RoomListViewModelFactory_Factory.create(currentSessionProvider,
          appStateHandlerProvider, stringProvider, vectorPreferencesProvider, autoAcceptInvitesProvider);
      this.notificationDrawerManagerProvider = new NotificationDrawerManagerProvider(vectorComponentParam);
      this.userPreferencesProvider = UserPreferencesProvider_Factory.create(vectorPreferencesProvider);
      this.roomListFooterControllerProvider = RoomListFooterController_Factory.create(stringProvider, userPreferencesProvider);
      // The cast to raw Provider2 lets roomListViewModelFactoryProvider pass as create's
      // parameter. Generic types are not checked at runtime, so the provider it holds must yield
      // what the fragment's parameter expects.
      this.roomListFragmentProvider = RoomListFragment_Factory.create(roomSummaryPagedControllerFactoryProvider,
          (Provider2) roomListViewModelFactoryProvider, notificationDrawerManagerProvider, roomListFooterControllerProvider,
          userPreferencesProvider);
      this.spacesListViewModelProvider = SpacesListViewModel_Factory.create(appStateHandlerProvider, currentSessionProvider, vectorPreferencesProvider, autoAcceptInvitesProvider);
      // Wraps the view model provider as a SpacesListViewModel.Factory, so the space list fragment
      // receives the factory (factoryProvider), not the view model provider itself.
      this.factoryProvider = SpacesListViewModel_Factory_Impl.create(spacesListViewModelProvider);
      this.spaceSummaryControllerProvider = SpaceSummaryController_Factory.create(avatarRendererProvider, colorProvider, stringProvider);
      this.spaceListFragmentProvider = SpaceListFragment_Factory.create(factoryProvider, spaceSummaryControllerProvider);
      this.activeSessionHolderProvider = new ActiveSessionHolderProvider(vectorComponentParam);
      // Must be assigned before messageColorProvider. The upload tracker binder on the next lines
      // is built from messageColorProvider.
      this.matrixItemColorProvider = new MatrixItemColorProviderProvider(vectorComponentParam);
      this.messageColorProvider = MessageColorProvider_Factory.create(colorProvider, matrixItemColorProvider, vectorPreferencesProvider);
      // Wrapped by DependencyHelper.scoped. This one wrapped instance is passed both to
      // MessageItemFactory and to TimelineEventController below, so both receive whatever this
      // single provider yields.
      this.contentUploadStateTrackerBinderProvider = DependencyHelper.scoped(ContentUploadStateTrackerBinder_Factory.create(activeSessionHolderProvider,
          messageColorProvider, errorFormatterProvider));
      // Same sharing as the upload binder: this wrapped provider goes to both MessageItemFactory
      // and TimelineEventController.
      this.contentDownloadStateTrackerBinderProvider = DependencyHelper.scoped(ContentDownloadStateTrackerBinder_Factory.create(activeSessionHolderProvider));
      this.localFilesHelperProvider = LocalFilesHelper_Factory.create(appContextProvider);
      this.dimensionConverterProvider = new DimensionConverterProvider(vectorComponentParam);
      // Wrapped by DependencyHelper.scoped and shared by MessageItemFactory and
      // TimelineEventController. Replacing it with the bare factory would give each consumer a
      // different provider object.
      this.timelineMediaSizeProvider = DependencyHelper.scoped(TimelineMediaSizeProvider_Factory.create(resourcesProvider));
      this.vectorHtmlCompressorProvider = new VectorHtmlCompressorProvider(vectorComponentParam);
      this.eventTextRendererProvider = EventTextRenderer_Factory.create(appContextProvider, avatarRendererProvider, activeSessionHolderProvider);
      // Consumers take factoryProvider2, the EventTextRenderer.Factory wrapper, rather than
      // eventTextRendererProvider. It has to be created after the _Factory it wraps.
      this.factoryProvider2 = EventTextRenderer_Factory_Impl
          .create(eventTextRendererProvider);
      this.imageContentRendererProvider = ImageContentRenderer_Factory.create(localFilesHelperProvider, activeSessionHolderProvider, dimensionConverterProvider);
      this.timelineLayoutSettingsProvider = TimelineLayoutSettingsProvider_Factory.create(vectorPreferencesProvider);
      this.timelineMessageLayoutFactoryProvider = TimelineMessageLayoutFactory_Factory.create(currentSessionProvider,
          timelineLayoutSettingsProvider, localeProvider, resourcesProvider, vectorPreferencesProvider);
      // This ReactionsSummaryFactory_Factory.create() call is not stored in a field.
      // TimelineEventController gets its argument from a separate create() call further down.
      this.messageInformationDataFactoryProvider = MessageInformationDataFactory_Factory.create(currentSessionProvider, vectorDateFormatterProvider, timelineMessageLayoutFactoryProvider, ReactionsSummaryFactory_Factory.create());
      // Needs dimensionConverterProvider and timelineLayoutSettingsProvider, both assigned above.
      // Most item factories from here on take avatarSizeProvider, so it must stay ahead of them.
      this.avatarSizeProvider = AvatarSizeProvider_Factory.create(dimensionConverterProvider, timelineLayoutSettingsProvider);
      this.emojiCompatFontProvider = new EmojiCompatFontProviderProvider(vectorComponentParam);
      this.messageItemAttributesFactoryProvider = MessageItemAttributesFactory_Factory.create(avatarRendererProvider, messageColorProvider, avatarSizeProvider, emojiCompatFontProvider);
      this.defaultItemFactoryProvider = DefaultItemFactory_Factory.create(avatarSizeProvider, avatarRendererProvider, stringProvider, messageInformationDataFactoryProvider);
      // Several later factories (room create, widget, verification, call) take
      // noticeItemFactoryProvider, so it is assigned before all of them.
      this.noticeItemFactoryProvider = NoticeItemFactory_Factory.create(noticeEventFormatterProvider, avatarRendererProvider, messageInformationDataFactoryProvider, avatarSizeProvider);
      this.pillsPostProcessorProvider = PillsPostProcessor_Factory.create(appContextProvider, avatarRendererProvider, activeSessionHolderProvider);
      // The wrapped PillsPostProcessor.Factory (factoryProvider3) is what MessageItemFactory
      // receives. The raw pillsPostProcessorProvider goes only into this wrapper.
      this.factoryProvider3 = PillsPostProcessor_Factory_Impl.create(pillsPostProcessorProvider);
      // Built as a SwitchingProvider over appContextProvider, not from a _Factory. Its only reader
      // in initialize is MessageItemFactory, two lines down.
      this.lightweightSettingsStorageProvider = new SwitchingProvider(appContextProvider, 4);
      // Wrapped by DependencyHelper.scoped. The same wrapped provider reaches MessageItemFactory
      // and VoiceMessageHelper, so both draw from one provider object.
      this.voiceMessagePlaybackTrackerProvider = DependencyHelper.scoped(VoiceMessagePlaybackTracker_Factory.create());
      // The widest create call, with twenty-one positional arguments. Their order must match
      // MessageItemFactory_Factory.create exactly. Every argument must be assigned above this
      // line; only SpanUtils_Factory is created inline.
      this.messageItemFactoryProvider = MessageItemFactory_Factory.create(localFilesHelperProvider, colorProvider, dimensionConverterProvider, timelineMediaSizeProvider,
          eventHtmlRendererProvider, vectorHtmlCompressorProvider, factoryProvider2, stringProvider, imageContentRendererProvider,
          messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, contentUploadStateTrackerBinderProvider,
          contentDownloadStateTrackerBinderProvider, defaultItemFactoryProvider, noticeItemFactoryProvider, avatarSizeProvider, factoryProvider3,
          lightweightSettingsStorageProvider, SpanUtils_Factory.create(), currentSessionProvider, voiceMessagePlaybackTrackerProvider);
      this.drawableProvider = DrawableProvider_Factory.create(appContextProvider);
      // Positional, and must match EncryptedItemFactory_Factory.create. drawableProvider is
      // assigned just above because this is its only reader in initialize.
      this.encryptedItemFactoryProvider = EncryptedItemFactory_Factory.create(messageInformationDataFactoryProvider,
          colorProvider, stringProvider, avatarSizeProvider, drawableProvider, messageItemAttributesFactoryProvider,
          vectorPreferencesProvider);
      this.encryptionItemFactoryProvider = EncryptionItemFactory_Factory.create(messageItemAttributesFactoryProvider,
          messageColorProvider, stringProvider, messageInformationDataFactoryProvider, avatarSizeProvider,
          currentSessionProvider);
      this.roomCreateItemFactoryProvider = RoomCreateItemFactory_Factory.create(stringProvider, userPreferencesProvider, currentSessionProvider, noticeItemFactoryProvider);
      this.widgetItemFactoryProvider = WidgetItemFactory_Factory.create(messageInformationDataFactoryProvider,
          noticeItemFactoryProvider, avatarSizeProvider, messageColorProvider, avatarRendererProvider,
          userPreferencesProvider);
      this.verificationItemFactoryProvider = VerificationItemFactory_Factory.create(messageColorProvider,
          messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider,
          noticeItemFactoryProvider, userPreferencesProvider, stringProvider, currentSessionProvider);
      this.callItemFactoryProvider = CallItemFactory_Factory.create(userPreferencesProvider, messageColorProvider,
          messageInformationDataFactoryProvider, messageItemAttributesFactoryProvider, avatarSizeProvider,
          currentSessionProvider, noticeItemFactoryProvider);
      // Shared by TimelineItemFactory, MergedHeaderItemFactory and TimelineEventController. It is
      // assigned once here, before all three.
      this.timelineEventVisibilityHelperProvider = TimelineEventVisibilityHelper_Factory.create(userPreferencesProvider);
      this.timelineItemFactoryProvider = TimelineItemFactory_Factory.create(messageItemFactoryProvider,
          encryptedItemFactoryProvider, noticeItemFactoryProvider, defaultItemFactoryProvider,
          encryptionItemFactoryProvider, roomCreateItemFactoryProvider, widgetItemFactoryProvider,
          verificationItemFactoryProvider, callItemFactoryProvider, timelineEventVisibilityHelperProvider);
      this.mergedHeaderItemFactoryProvider = MergedHeaderItemFactory_Factory.create(activeSessionHolderProvider,
          avatarRendererProvider, avatarSizeProvider, timelineEventVisibilityHelperProvider);
      this.readReceiptsItemFactoryProvider = ReadReceiptsItemFactory_Factory.create(avatarRendererProvider);
      // The last step of the timeline chain. It reuses the scoped upload, download and media size
      // providers, and creates the background handler and reactions summary factories inline.
      this.timelineEventControllerProvider = TimelineEventController_Factory.create(vectorDateFormatterProvider,
          vectorPreferencesProvider, contentUploadStateTrackerBinderProvider,
          contentDownloadStateTrackerBinderProvider, timelineItemFactoryProvider, timelineMediaSizeProvider,
          mergedHeaderItemFactoryProvider, currentSessionProvider,
          HomeModule_ProvidesTimelineBackgroundHandlerFactory.create(), timelineEventVisibilityHelperProvider,
          readReceiptsItemFactoryProvider, ReactionsSummaryFactory_Factory.create(), colorProvider);
      this.autocompleteCommandControllerProvider = AutocompleteCommandController_Factory.create(stringProvider);
      this.autocompleteCommandPresenterProvider = AutocompleteCommandPresenter_Factory.create(appContextProvider,
          autocompleteCommandControllerProvider, vectorPreferencesProvider);
      this.autocompleteMemberControllerProvider = AutocompleteMemberController_Factory.create(avatarRendererProvider);
      this.autocompleteMemberPresenterProvider = AutocompleteMemberPresenter_Factory.create(appContextProvider,
          currentSessionProvider, autocompleteMemberControllerProvider);
      // AutoCompleter takes the member presenter as a Factory (factoryProvider4). The command,
      // room, group and emoji presenters go in as plain providers.
      this.factoryProvider4 = AutocompleteMemberPresenter_Factory_Impl.create(autocompleteMemberPresenterProvider);
      this.autocompleteRoomControllerProvider = AutocompleteRoomController_Factory.create(avatarRendererProvider);
      this.autocompleteRoomPresenterProvider = AutocompleteRoomPresenter_Factory.create(appContextProvider,
          autocompleteRoomControllerProvider, currentSessionProvider);
      this.autocompleteGroupControllerProvider = AutocompleteGroupController_Factory.create(avatarRendererProvider);
      this.autocompleteGroupPresenterProvider = AutocompleteGroupPresenter_Factory.create(appContextProvider,
          autocompleteGroupControllerProvider, currentSessionProvider);
      this.emojiDataSourceProvider = new EmojiDataSourceProvider(vectorComponentParam);
      this.autocompleteEmojiControllerProvider = AutocompleteEmojiController_Factory.create(emojiCompatFontProvider);
      this.autocompleteEmojiPresenterProvider = AutocompleteEmojiPresenter_Factory.create(appContextProvider,
          emojiDataSourceProvider, autocompleteEmojiControllerProvider);
      // Positional: the presenters must stay in the order AutoCompleter_Factory.create declares.
      // Only the command autocomplete policy is created inline.
      this.autoCompleterProvider = AutoCompleter_Factory.create(avatarRendererProvider,
          CommandAutocompletePolicy_Factory.create(), autocompleteCommandPresenterProvider, factoryProvider4,
          autocompleteRoomPresenterProvider, autocompleteGroupPresenterProvider,
          autocompleteEmojiPresenterProvider);
      // Dependents obtain AutoCompleter through factoryProvider5, the AutoCompleter.Factory
      // wrapper.
      this.factoryProvider5 = AutoCompleter_Factory_Impl.create(autoCompleterProvider);
      this.navigatorProvider = new NavigatorProvider(vectorComponentParam);
      this.permalinkHandlerProvider = PermalinkHandler_Factory.create(activeSessionHolderProvider, navigatorProvider);
      this.hardwareInfoProvider = HardwareInfo_Factory.create(appContextProvider);
      this.supportedVerificationMethodsProvider = SupportedVerificationMethodsProvider_Factory.create(hardwareInfoProvider);
      this.stickerPickerActionHandlerProvider = StickerPickerActionHandler_Factory.create(currentSessionProvider);
      this.roomSummaryHolderProvider = new RoomSummaryHolderProvider(vectorComponentParam);
      this.webRtcCallManagerProvider = new WebRtcCallManagerProvider(vectorComponentParam);
      this.voiceRecorderProvider = VoiceRecorderProvider_Factory.create(appContextProvider);
      this.voiceMessageHelperProvider = VoiceMessageHelper_Factory.create(appContextProvider,
          voiceMessagePlaybackTrackerProvider, voiceRecorderProvider);
      this.voicePlayerHelperProvider = VoicePlayerHelper_Factory.create(appContextProvider);
      this.timelineSettingsFactoryProvider = TimelineSettingsFactory_Factory.create(userPreferencesProvider);
      // Needs timelineSettingsFactoryProvider from the line above and the session provider.
      // RoomDetailViewModel is the only reader here.
      this.timelineFactoryProvider = TimelineFactory_Factory.create(currentSessionProvider, timelineSettingsFactoryProvider);
      // Thirteen positional arguments matching RoomDetailViewModel_Factory.create. The rainbow
      // generator and chat effect manager factories are created inline, not stored.
      this.roomDetailViewModelProvider = RoomDetailViewModel_Factory.create(vectorPreferencesProvider, stringProvider, RainbowGenerator_Factory.create(), currentSessionProvider,
          supportedVerificationMethodsProvider, stickerPickerActionHandlerProvider, roomSummaryHolderProvider,
          typingHelperProvider, webRtcCallManagerProvider, ChatEffectManager_Factory.create(),
          voiceMessageHelperProvider, voicePlayerHelperProvider, timelineFactoryProvider);
      // factoryProvider6 holds the RoomDetailViewModel.Factory wrapper. The raw
      // roomDetailViewModelProvider is read only here.
      this.factoryProvider6 = RoomDetailViewModel_Factory_Impl.create(roomDetailViewModelProvider);
      // Nothing else in initialize reads notificationUtilsProvider, so its position at the end has
      // no ordering constraint.
      this.notificationUtilsProvider = new NotificationUtilsProvider(vectorComponentParam);
    }

    
  }
}
