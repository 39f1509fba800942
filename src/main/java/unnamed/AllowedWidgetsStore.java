/*
 * Implements WidgetPermissionService by delegating to an IntegrationManager and keeps no state of
 * its own. Permissions live in the account data event of type "im.vector.setting.allowed_widgets".
 * Each read fetches that event through integrationManager.a_6 and converts its content map to
 * AllowedWidgetsContent with the shared Moshi instance. A missing event, missing content or failed
 * conversion counts as no stored permissions. Each write rebuilds a whole AllowedWidgetsContent
 * from the current one and runs it through integrationManager.a_4 as a settings update task, in
 * the coroutine continuation style.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.gallarel.android.sdk.api.session.accountdata.UserAccountDataEvent;
import org.gallarel.android.sdk.api.session.integrationmanager.IntegrationManagerConfig;
import org.gallarel.android.sdk.internal.session.integrationmanager.AllowedWidgetsContent;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManager;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationProvisioningContent;

public final class AllowedWidgetsStore implements WidgetPermissionService {
    /**
     * The only collaborator: reads, listener registration and writes all go through it.
     */
    public final IntegrationManager integrationManager;

    @Override
    public final boolean isEnabled() {
        // Enabled state comes wholly from the manager, and setIntegrationEnabled reads it too to
        // decide whether any write is needed.
        return integrationManager.d();
    }

    @Override
    public final void addListener(final WidgetPermissionService.Listener listener) {
        // The null check throws before the manager ever sees a null listener; registration is
        // otherwise forwarded unchanged.
        Intrinsics.checkNotNullParameter(listener, "listener");
        integrationManager.g(listener);
    }

    @Override
    public final void removeListener(final WidgetPermissionService.Listener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        integrationManager.c(listener);
    }

    @Override
    public final IntegrationManagerConfig getConfig() {
        // Sorts the manager's a_8 collection with OrderComparator and returns the first element,
        // or null when there is none.
        return CollectionOutlines.firstOrNull(CollectionOutlines.sortedWith(integrationManager.a_8, new OrderComparator<>()));
    }

    @Override
    public final boolean isAllowed(final String s) {
        final IntegrationManager integrationManager = this.integrationManager;
        // The event is looked up on every call, since this class caches nothing.
        final UserAccountDataEvent event = integrationManager.a_6.b("im.vector.setting.allowed_widgets");
        boolean r1 = false;
        AllowedWidgetsContent allowedWidgetsContent = null;
        if (event != null) {
            final Map<String, Object> eventContent = event.a_4;
            if (eventContent != null) {
                final JsonAdapter adapter = MoshiHolder.moshi.adapter(AllowedWidgetsContent.class);
                Object fromJsonValue = null;
                // A conversion error is logged and swallowed, so fromJsonValue stays null and the
                // widget counts as not allowed instead of the exception reaching the caller.
                try {
                    fromJsonValue = adapter.fromJsonValue(eventContent);
                } catch (Exception ex) {
                    final String message = "To model failed : " + ex;
                    final Object[] array = new Object[0];
                    AppLog.tree.e(ex, message, array);
                }
                allowedWidgetsContent = (AllowedWidgetsContent) fromJsonValue;
            }
        }
        if (allowedWidgetsContent != null) {
            final Map<String, Boolean> widgets = allowedWidgetsContent.a;
            if (widgets != null) {
                // A missing content object, map or key all fall through to false, so only an
                // explicit true allows. Example: with a = {"w": true}, "w" gives true and "v"
                // gives false.
                final Boolean r2 = widgets.get(s);
                if (r2 != null) {
                    r1 = r2;
                }
            }
        }
        return r1;
    }

    @Override
    public final Object setWidgetAllowed(final String s, final boolean value, final kotlin.coroutines.Continuation<? super UnitResult> continuation) {
        final IntegrationManager integrationManager = this.integrationManager;
        final UserAccountDataEvent event = integrationManager.a_6.b("im.vector.setting.allowed_widgets");
        final AllowedWidgetsContent allowedWidgetsContent;
        if (event != null) {
            final Map<String, Object> eventContent = event.a_4;
            if (eventContent != null) {
                final JsonAdapter adapter = MoshiHolder.moshi.adapter(AllowedWidgetsContent.class);
                Object fromJsonValue = null;
                try {
                    fromJsonValue = adapter.fromJsonValue(eventContent);
                } catch (Exception ex) {
                    final String message = "To model failed : " + ex;
                    final Object[] array = new Object[0];
                    AppLog.tree.e(ex, message, array);
                }
                allowedWidgetsContent = (AllowedWidgetsContent) fromJsonValue;
            } else {
                allowedWidgetsContent = null;
            }
        } else {
            allowedWidgetsContent = null;
        }
        Object obj;
        // When no stored content can be read, a fresh object holds only this entry plus an empty
        // per-type map. Example: s="w", value=true gives a={"w": true}, b_6={}.
        if (allowedWidgetsContent == null) {
            final Pair<String, Boolean> pair = new Pair<>(s, value);
            final Map s2 = Layouts.mapOf(pair);
            final Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            obj = new AllowedWidgetsContent(s2, emptyMap);
        } else {
            // The widget map is copied before editing, so the parsed object is not mutated. put
            // overwrites any earlier value for the same key, and b_6 is carried over unchanged.
            final Map widgets = kotlin.collections.MapsKt.toMutableMap(allowedWidgetsContent.a);
            widgets.put(s, value);
            final Map b_6 = allowedWidgetsContent.b_6;
            obj = allowedWidgetsContent.copy(widgets, b_6);
        }
        final SettingsUpdateTask.AllowedWidgetsParams allowedWidgetsParams2 = new SettingsUpdateTask.AllowedWidgetsParams((AllowedWidgetsContent) obj);
        // The whole content object is written, not a delta, so any entry must already be in obj to
        // survive.
        Object execute = integrationManager.a_4.execute(allowedWidgetsParams2, continuation);
        // If the task suspended, its marker is returned so the caller resumes later. Any other
        // result is dropped and replaced with UnitResult.INSTANCE.
        if (execute != CoroutineSingletons.COROUTINE_SUSPENDED) {
            execute = UnitResult.INSTANCE;
        }
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final boolean isWidgetTypeAllowed(final String s, final String s2) {
        // Only widgetType is null-checked here.
        Intrinsics.checkNotNullParameter(s, "widgetType");
        final IntegrationManager integrationManager = this.integrationManager;
        final UserAccountDataEvent event = integrationManager.a_6.b("im.vector.setting.allowed_widgets");
        boolean r1 = false;
        AllowedWidgetsContent allowedWidgetsContent = null;
        if (event != null) {
            final Map<String, Object> eventContent = event.a_4;
            if (eventContent != null) {
                final JsonAdapter adapter = MoshiHolder.moshi.adapter(AllowedWidgetsContent.class);
                Object fromJsonValue = null;
                try {
                    fromJsonValue = adapter.fromJsonValue(eventContent);
                } catch (Exception ex) {
                    final String message = "To model failed : " + ex;
                    final Object[] array = new Object[0];
                    AppLog.tree.e(ex, message, array);
                }
                allowedWidgetsContent = (AllowedWidgetsContent) fromJsonValue;
            }
        }
        if (allowedWidgetsContent != null) {
            final Map<String, Map<String, Boolean>> b_6 = allowedWidgetsContent.b_6;
            if (b_6 != null) {
                // Two-level lookup in which b_6 maps a widget type to a map of s2 keys to flags.
                // Example: b_6 = {"T": {"k": true}} gives true for ("T","k") and false for
                // ("T","x") or ("U","k").
                final Map<String, Boolean> map = b_6.get(s);
                if (map != null) {
                    final Boolean r2 = map.get(s2);
                    if (r2 != null) {
                        r1 = r2;
                    }
                }
            }
        }
        return r1;
    }

    @Override
    public final Object setWidgetPermission(final String s, final String s2, final boolean value, final kotlin.coroutines.Continuation<? super UnitResult> continuation) {
        final IntegrationManager integrationManager = this.integrationManager;
        final UserAccountDataEvent event = integrationManager.a_6.b("im.vector.setting.allowed_widgets");
        final AllowedWidgetsContent allowedWidgetsContent;
        if (event != null) {
            final Map<String, Object> eventContent = event.a_4;
            if (eventContent != null) {
                final JsonAdapter adapter = MoshiHolder.moshi.adapter(AllowedWidgetsContent.class);
                Object fromJsonValue = null;
                try {
                    fromJsonValue = adapter.fromJsonValue(eventContent);
                } catch (Exception ex) {
                    final String message = "To model failed : " + ex;
                    final Object[] array = new Object[0];
                    AppLog.tree.e(ex, message, array);
                }
                allowedWidgetsContent = (AllowedWidgetsContent) fromJsonValue;
            } else {
                allowedWidgetsContent = null;
            }
        } else {
            allowedWidgetsContent = null;
        }
        Object obj;
        // With no readable content, builds b_6 = {s: {s2: value}} and an empty widget map.
        if (allowedWidgetsContent == null) {
            final Pair<String, Boolean> pair = new Pair<>(s2, value);
            final Map s3 = Layouts.mapOf(pair);
            final Pair<String, Map> typePair = new Pair<>(s, s3);
            final Map s4 = Layouts.mapOf(typePair);
            final Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            obj = new AllowedWidgetsContent(emptyMap, s4);
        } else {
            // Edits a mutable copy of the outer map. The cast holds because Kotlin's toMutableMap
            // returns a LinkedHashMap.
            final LinkedHashMap permissionsByType = (LinkedHashMap) kotlin.collections.MapsKt.toMutableMap(allowedWidgetsContent.b_6);
            final Map map = (Map) permissionsByType.get(s);
            UnitResult updated = null;
            // An existing inner map for this type is copied and updated, keeping its other keys.
            // updated records that this branch ran.
            if (map != null) {
                final Map permissions = kotlin.collections.MapsKt.toMutableMap(map);
                permissions.put(s2, value);
                permissionsByType.put(s, permissions);
                updated = UnitResult.INSTANCE;
            }
            // With no inner map yet for this type, a new single-entry one is inserted. Example:
            // adding ("U","k",false) to {"T": {...}} yields {"T": {...}, "U": {"k": false}}.
            if (updated == null) {
                final Pair<String, Boolean> pair = new Pair<>(s2, value);
                permissionsByType.put(s, Layouts.mapOf(pair));
            }
            // The widget map a is reused as is, so widget-level permissions are kept.
            final Map widgets = allowedWidgetsContent.a;
            obj = allowedWidgetsContent.copy(widgets, permissionsByType);
        }
        final SettingsUpdateTask.AllowedWidgetsParams allowedWidgetsParams2 = new SettingsUpdateTask.AllowedWidgetsParams((AllowedWidgetsContent) obj);
        Object execute = integrationManager.a_4.execute(allowedWidgetsParams2, continuation);
        if (execute != CoroutineSingletons.COROUTINE_SUSPENDED) {
            execute = UnitResult.INSTANCE;
        }
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object setIntegrationEnabled(final boolean enabled, final kotlin.coroutines.Continuation<? super UnitResult> continuation) {
        final IntegrationManager integrationManager = this.integrationManager;
        final boolean isEnabled = integrationManager.d();
        Object execute;
        // When the requested state already matches, no settings update task runs and
        // UnitResult.INSTANCE is returned without suspending.
        if (enabled == isEnabled) {
            execute = UnitResult.INSTANCE;
        } else {
            // Otherwise the new provisioning flag is written through the same settings update task
            // that widget permissions use.
            final IntegrationProvisioningContent content = new IntegrationProvisioningContent(enabled);
            final SettingsUpdateTask.IntegrationProvisioningParams integrationProvisioningParams = new SettingsUpdateTask.IntegrationProvisioningParams(content);
            execute = integrationManager.a_4.execute(integrationProvisioningParams, continuation);
            if (execute != CoroutineSingletons.COROUTINE_SUSPENDED) {
                execute = UnitResult.INSTANCE;
            }
        }
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return UnitResult.INSTANCE;
    }

    public AllowedWidgetsStore(final IntegrationManager integrationManager) {
        // A null manager is rejected here, since every method dereferences it.
        Intrinsics.checkNotNullParameter(integrationManager, "integrationManager");
        this.integrationManager = integrationManager;
    }

}
