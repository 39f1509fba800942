/*
 * Renders LaTeX formulas in text as drawables that are built on a thread pool and delivered on the
 * main thread. configureParser and configureVisitor register the LaTeX parser and visitors. When
 * enabled, configure adds a listener to the core plugin's hook, and afterSetText wires each
 * drawable span of a TextView to a redraw callback. DrawableScheduler keeps one Future per
 * drawable and submits rendering to the Config executor. It posts each result to the main looper,
 * tagged with its drawable, so that unschedule can cancel both the task and any pending post.
 * DrawableSizeResolver shrinks results wider than the canvas.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class DrawablesPlugin extends BaseTextPlugin {
    @VisibleForTesting
    public final Config config;
    public final DrawableScheduler scheduler;
    public final RectSizer listenerList;
    public final DrawableSizeResolver sizeResolver;

    public static final class DrawableScheduler extends DrawableHooks {
        public final Config config;
        /**
         * The Handler is bound to the main looper, so rendered results are applied on the UI
         * thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Maps each drawable to its pending Future, so a drawable is submitted at most once while
         * its entry remains and unschedule can cancel it.
         */
        public final HashMap futures = new HashMap(3);

        public DrawableScheduler(@NonNull Config config) {
            this.config = config;
        }

        @Override
        public final void schedule(@NonNull final LoadableDrawable drawable) {
            // A drawable that already has an entry is skipped, so repeated schedule calls don't
            // start a second render.
            if (futures.get(drawable) == null) {
                futures.put(drawable, config.executor.submit(new Runnable() {
                    public final void render() {
                        ru.noties.jlatexmath.a result;
                        // The cast requires every scheduled drawable to be a LatexRequest; any
                        // other type throws a ClassCastException, which run() catches.
                        LatexRequest request = (LatexRequest) drawable;
                        // Block and inline formulas are both built from the LaTeX text and the
                        // configured text size; only the inline branch applies the configured
                        // padding as insets.
                        if (request.isBlock) {
                            DrawableScheduler scheduler = DrawableScheduler.this;
                            scheduler.getClass();
                            String latex = request.latex;
                            LatexSettings.LatexConfig config = scheduler.config.latexConfig;
                            config.getClass();
                            int ignored = ru.noties.jlatexmath.a.d;
                            ru.noties.jlatexmath.a.a_2 aVar = new ru.noties.jlatexmath.a.a_2(latex);
                            aVar.a = config.textSize;
                            aVar.b = 1;
                            result = new ru.noties.jlatexmath.a(aVar);
                        } else {
                            DrawableScheduler scheduler = DrawableScheduler.this;
                            scheduler.getClass();
                            String latex = request.latex;
                            LatexSettings.LatexConfig config = scheduler.config.latexConfig;
                            config.getClass();
                            LatexSettings.Padding padding = config.padding;
                            if (padding == null) {
                                padding = null;
                            }
                            int ignored = ru.noties.jlatexmath.a.d;
                            ru.noties.jlatexmath.a.a_2 aVar = new ru.noties.jlatexmath.a.a_2(latex);
                            aVar.a = config.textSize;
                            if (padding != null) {
                                aVar.a_6 = new LatexInsets(padding.top, padding.left, padding.bottom, padding.right);
                            }
                            result = new ru.noties.jlatexmath.a(aVar);
                        }
                        final DrawableScheduler scheduler = DrawableScheduler.this;
                        final LoadableDrawable target = drawable;
                        // The result is posted with the drawable as its token and the current
                        // uptime, so it runs as soon as the main thread is free and can be removed
                        // by that token.
                        scheduler.handler.postAtTime(new RenderRunnable(scheduler, target, result), target, SystemClock.uptimeMillis());
                    }

                    @Override
                    public final void run() {
                        // Any Throwable from render is caught here, and in that case nothing is
                        // posted for this drawable.
                        try {
                            render();
                        } catch (Throwable t) {
                            DrawableScheduler.this.config.getClass();
                            String destination = drawable.destination;
                        }
                    }
                }));
            }
        }

        @Override
        public final void unschedule(@NonNull LoadableDrawable drawable) {
            // Removing the Future lets a later schedule call submit the drawable again.
            // cancel(true) interrupts the render if it is running.
            Future future = (Future) futures.remove(drawable);
            if (future != null) {
                future.cancel(true);
            }
            // Also drops a RenderRunnable that was posted but has not yet run, matched by the
            // drawable token.
            handler.removeCallbacksAndMessages(drawable);
        }
    }

    @VisibleForTesting
    public static final class Config {
        public final boolean enabled;
        public final LatexSettings.LatexConfig latexConfig;
        public final ExecutorService executor;

        public Config(@NonNull ConfigBuilder builder) {
            LatexSettings.LatexConfigBuilder latexConfigBuilder = builder.latexConfigBuilder;
            latexConfigBuilder.getClass();
            this.latexConfig = new LatexSettings.LatexConfig(latexConfigBuilder);
            this.enabled = builder.enabled;
            // Each Config creates its own cached thread pool, which adds threads on demand and
            // reuses idle ones.
            this.executor = Executors.newCachedThreadPool();
        }
    }

    public static final class ConfigBuilder {
        public boolean enabled;
        public final LatexSettings.LatexConfigBuilder latexConfigBuilder;

        public ConfigBuilder(@NonNull LatexSettings.LatexConfigBuilder latexConfigBuilder) {
            this.latexConfigBuilder = latexConfigBuilder;
        }
    }

    /**
     * Scales the drawable down to the canvas width, keeping its aspect ratio.
     */
    public static final class DrawableSizeResolver extends DrawableHooks {
        @Override
        @NonNull
        public final Rect resolveBounds(@NonNull LoadableDrawable drawable) {
            // For example, bounds of 400x100 on a 200-wide canvas give a ratio of 4.0 and a height
            // of 200/4.0 = 50, so the result is 0,0,200,50. A drawable 150 wide is returned
            // unchanged.
            Rect bounds = drawable.result.getBounds();
            int canvasWidth = drawable.canvasWidth;
            int width = bounds.width();
            if (width > canvasWidth) {
                // Adding 0.5 before the cast rounds to the nearest pixel: 33.4 becomes 33 and 33.6
                // becomes 34.
                float heightF = canvasWidth / ((float) width / bounds.height());
                return new Rect(0, 0, canvasWidth, (int) (heightF + 0.5f));
            }
            return bounds;
        }
    }

    public DrawablesPlugin(@NonNull Config config) {
        this.config = config;
        this.scheduler = new DrawableScheduler(config);
        config.latexConfig.getClass();
        this.listenerList = new RectSizer();
        this.sizeResolver = new DrawableSizeResolver();
    }

    @Override
    public final void afterSetText(@NonNull TextView textView) {
        // The text's hash is kept in a view tag. If the new text hashes the same as last time, its
        // spans are taken as already wired and the method returns early.
        int key_hashcode = ResourceIds.markwon_drawables_scheduler_last_text_hashcode;
        Integer textTagHashCode = (Integer) textView.getTag(key_hashcode);
        int currentTextHashCode = textView.getText().hashCode();
        if (textTagHashCode != null && textTagHashCode == currentTextHashCode) {
            return;
        }
        textView.setTag(key_hashcode, currentTextHashCode);
        DrawableSpan[] imageSpans = DrawableSpanHelper.getSpans(textView);
        if (imageSpans != null && imageSpans.length > 0) {
            int key_attach_listener = ResourceIds.markwon_drawables_scheduler;
            // The attach listener is added at most once per view, guarded by its own tag.
            if (textView.getTag(key_attach_listener) == null) {
                AttachStateListener listener = new AttachStateListener(textView);
                textView.addOnAttachStateChangeListener(listener);
                textView.setTag(key_attach_listener, listener);
            }
            // obtain listener for adding drawables
            final DrawableSpanHelper.Refresher refresher = new DrawableSpanHelper.Refresher(textView);
            // Every span of this text shares one Refresher, and each drawable gets a callback
            // holding the view, that refresher and its current bounds.
            for (final DrawableSpan span : imageSpans) {
                LoadableDrawable drawable = span.drawable;
                drawable.attachCallback(new DrawableSpanHelper.Callback(textView, refresher, drawable.getBounds()));
            }
        }
    }

    @Override
    public final void beforeSetText(@NonNull TextView textView, @NonNull Spanned markdown) {
        DrawableSpanHelper.clear(textView);
    }

    @Override
    public final void configure(@NonNull TextPlugin.Registry registry) {
        if (config.enabled) {
            MarkwonPluginRegistry pluginRegistry = (MarkwonPluginRegistry) registry;
            // Looks up the core plugin by class first, then in the plugin list. If it is found
            // only in the list, it is added to the registry. If it is found in neither, an
            // IllegalStateException names CoreTextPlugin and the current plugins.
            TextPlugin plugin = MarkwonPluginRegistry.find(pluginRegistry.pluginClass);
            if (plugin == null) {
                plugin = MarkwonPluginRegistry.find(pluginRegistry.plugins);
                if (plugin == null) {
                    throw new IllegalStateException(StringBuilders.create("Requested plugin is not added: ").append(CoreTextPlugin.class.getName()).append(", plugins: ").append(pluginRegistry.plugins).toString());
                }
                pluginRegistry.add(plugin);
            }
            // These casts require the core plugin to be a CoreTextPlugin whose hook is a ListHook;
            // otherwise a ClassCastException is thrown.
            CorePluginHooks.Hook enqueue = ((CoreTextPlugin) plugin).hook;
            DrawableListenerAdapter listener = new DrawableListenerAdapter();
            CorePluginHooks.ListHook hook = (CorePluginHooks.ListHook) enqueue;
            hook.listeners.add(listener);
        }
    }

    @Override
    public final void configureParser(@NonNull TextParserPipeline.Builder builder) {
        Config config = this.config;
        config.getClass();
        config.getClass();
        // The block parser factory is added whatever the value of config.enabled.
        LatexBlockParser.Factory factory = new LatexBlockParser.Factory();
        builder.parserList.add(factory);
    }

    @Override
    public final void configureVisitor(@NonNull EpoxyController2.Builder builder) {
        Config config = this.config;
        config.getClass();
        LatexInlineVisitor visitor = new LatexInlineVisitor(this);
        EpoxyViewHolder2.Builder builder2 = (EpoxyViewHolder2.Builder) builder;
        // The inline visitor is always registered for StringValueNode, while the block visitor is
        // registered only when enabled.
        builder2.register(StringValueNode.class, visitor);
        if (config.enabled) {
            builder2.register(LatexBlockNode.class, new LatexBlockVisitor(this));
        }
    }
}
