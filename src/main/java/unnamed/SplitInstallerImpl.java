/*
 * Selects split files from a local directory for requested modules and languages, and installs
 * them on a background executor while tracking one session state. startScan opens a session
 * through updateSession, filters the files, posts the total size and queues the install work. It
 * then returns a task that is already complete and holds the session id. Session state lives in an
 * AtomicReference and changes only through transformer objects. postSessionUpdate and getState
 * post each accepted change to the main thread for dispatch. Failures are passed through
 * updateSession and returned as tasks failed with a SplitInstallException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.play.core.splitinstall.SplitInstallException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SplitInstallerImpl implements ScanRegistry {
   public static final int DEFAULT_SESSION_ID;
   public static final long CHECK_DELAY_MILLIS;
   public final AtomicBoolean isInstalling;
   public final Context context;
   @Nullable
   public final File splitDir;
   public final ThreadPoolExecutor executor;
   public final Handler mainHandler;
   public final DeviceLanguageSource splitInfoProvider;
   public final LanguageInfoProvider languageInfo;
   /**
    * Latest session state, or null before the first update; only updateSession replaces it.
    */
   public final AtomicReference<ChangeSet> currentSession;
   /**
    * The listener set is held in the holder's value; add and remove lock on the holder itself.
    */
   public final StateHolder2 listenerRegistry;
   public final StateHolder2 deferredListenerRegistry;
   /**
    * Synchronized set whose names feed the installed-split lookup in startScan and the result of
    * getTags.
    */
   public final Set<String> requestedLanguages;
   /**
    * Languages added to every module's wanted-language set during a scan, on top of device and
    * requested languages.
    */
   public final Set<String> extraLanguages;
   public final com.google.android.play.core.splitinstall.l splitInstallHelper;

   public SplitInstallerImpl(Context context, @Nullable File splitDir, LanguageInfoProvider languageInfo) {
      ThreadPoolExecutor executor = AuditUtils.newExecutor();
      DeviceLanguageSource splitInfoProvider = new DeviceLanguageSource(context);
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.currentSession = new AtomicReference<>();
      this.requestedLanguages = Collections.synchronizedSet(new HashSet<>());
      this.extraLanguages = Collections.synchronizedSet(new HashSet<>());
      this.isInstalling = new AtomicBoolean(false);
      this.context = context;
      this.splitDir = splitDir;
      this.languageInfo = languageInfo;
      this.executor = executor;
      this.splitInfoProvider = splitInfoProvider;
      this.listenerRegistry = new StateHolder2(1);
      this.deferredListenerRegistry = new StateHolder2(1);
      this.splitInstallHelper = com.google.android.play.core.splitinstall.l.INSTANCE;
   }

   /**
    * Builds a status transformer from the given fields and applies it. On success the new state is
    * posted to the main looper and true is returned; a null from updateSession returns false and
    * posts nothing.
    */
   public final boolean postSessionUpdate(int status, int errorCode, @Nullable Integer sessionId, @Nullable Long bytesDownloaded, @Nullable Long totalBytesToDownload, @Nullable ArrayList<String> moduleNames, @Nullable ArrayList<String> languages) {
      ChangeSet set = this.updateSession(new SessionStatusTransformer(status, errorCode, sessionId, bytesDownloaded, totalBytesToDownload, moduleNames, languages));
      if (set != null) {
         this.mainHandler.post(new DispatchRunnable(1, this, set));
         return true;
      } else {
         return false;
      }
   }

   @Nullable
   public final synchronized ChangeSet updateSession(Transformer2 updater) {
      ChangeSet set = this.currentSession.get();
      SessionChangeSet set2 = updater.transform(set);
      AtomicReference<ChangeSet> session = this.currentSession;
      boolean success;
      // Retry the swap until it succeeds or another update has replaced the state
      while (true) {
         if (session.compareAndSet(set, set2)) {
            success = true;
            break;
         }
         if (session.get() != set) {
            success = false;
            break;
         }
      }
      return success ? set2 : null;
   }

   @Override
   public final CompletableTask startScan(ScanRequest scanRequest) {
      int sessionId;
      try {
         ChangeSet set = this.updateSession(new StartSessionTransformer(scanRequest));
         if (set == null) {
            return this.failedTask(-100);
         }

         // The accepted state is read as a SessionChangeSet to get the session id used by the
         // install and the returned task.
         sessionId = ((SessionChangeSet)set).sessionId;
      } catch (SplitInstallException exc) {
         return this.failedTask(exc.getErrorCode());
      }

      ArrayList languages = new ArrayList();
      // Only the language part of each requested locale is kept, so fr_CA contributes fr.
      for(Locale lang : (ArrayList<Locale>)scanRequest.locales) {
         languages.add(lang.getLanguage());
      }

      Set copyOfFiles = new HashSet();
      ArrayList splits = new ArrayList();
      int errorCode;
      // listFiles gives null for a path that is not a readable directory, which leads to error -5.
      File[] files = this.splitDir == null ? null : this.splitDir.listFiles();
      if (files != null) {
         long totalBytes = 0L;
         fileLoop:
         for(File f : files) {
            String logFilename = DeviceSplitUtils.getSplitId(f);
            // The text before the first .config. is the module name, so feature.config.fr gives
            // feature. A split id without that marker is its own module name.
            String moduleName = logFilename.split("\\.config\\.", 2)[0];
            // Every split id is recorded, whether selected or not, for the module-presence check
            // after the loop.
            copyOfFiles.add(logFilename);
            include: {
               // A file of a requested module is taken at once if it is not a language split, or
               // if it is one for a wanted language. All other files go on to the locale check
               // below.
               if (scanRequest.moduleNames.contains(moduleName)) {
                  String baseName = logFilename.split("\\.config\\.", 2)[0];
                  HashSet deviceLanguages = new HashSet<>(this.splitInfoProvider.getLanguages());
                  KeyedSetFilter filter = this.languageInfo.getLanguageFilter();
                  if (filter == null) {
                     // Thrown when languageInfo has no filter; the locale step below repeats the
                     // same check.
                     throw new IllegalStateException("Language information could not be found. Make sure you are using the target application context, not the tests context, and the app is built as a bundle.");
                  }

                  // The result is read as language keys mapped to sets of split ids for this
                  // module. The union of all its values tells which files count as language
                  // splits.
                  HashMap languageToSplitsFile = filter.filterMappings(Arrays.asList(new String[]{baseName}));
                  HashSet allSplits = new HashSet<>();
                  for (Set s : (Collection<Set>)languageToSplitsFile.values()) {
                     allSplits.addAll(s);
                  }

                  HashSet languagesForSplit = new HashSet<>();
                  for (String lang : (HashSet<String>)deviceLanguages) {
                     // Region suffixes are dropped, so a device language en_US counts as en.
                     if (lang.contains("_")) {
                        lang = lang.split("_", -1)[0];
                     }
                     languagesForSplit.add(lang);
                  }

                  // The wanted languages are the device languages without region, extraLanguages,
                  // and the languages of the requested locales.
                  languagesForSplit.addAll(this.extraLanguages);
                  languagesForSplit.addAll(languages);
                  HashSet filteredSplits = new HashSet<>();
                  for (Map.Entry entry : (Set<Map.Entry>)languageToSplitsFile.entrySet()) {
                     if (languagesForSplit.contains(entry.getKey())) {
                        filteredSplits.addAll((Collection)entry.getValue());
                     }
                  }

                  // Language splits of requested modules are kept only for wanted languages
                  if (!allSplits.contains(logFilename) || filteredSplits.contains(logFilename)) {
                     break include;
                  }
               }

               ArrayList appLocales = scanRequest.locales;
               ArrayList installedNames = new ArrayList<>(this.requestedLanguages);
               // The lookup covers the names in requestedLanguages together with two fixed names.
               installedNames.addAll(Arrays.asList(new String[]{"", "base"}));
               KeyedSetFilter installedFilter = this.languageInfo.getLanguageFilter();
               if (installedFilter == null) {
                  throw new IllegalStateException("Language information could not be found. Make sure you are using the target application context, not the tests context, and the app is built as a bundle.");
               }

               HashMap installedLanguageToSplits = installedFilter.filterMappings(installedNames);
               Iterator localeIterator = appLocales.iterator();
               Locale appLocale;
               // Skip the file unless one of the requested locales maps to it
               do {
                  if (!localeIterator.hasNext()) {
                     continue fileLoop;
                  }
                  appLocale = (Locale)localeIterator.next();
               } while (!installedLanguageToSplits.containsKey(appLocale.getLanguage())
                     || !((Set)installedLanguageToSplits.get(appLocale.getLanguage())).contains(logFilename));
            }

            // Only selected files add to the byte total that is reported as the size to download.
            totalBytes += f.length();
            splits.add(f);
         }

         String filesText = String.valueOf(copyOfFiles);
         String modulesText = String.valueOf(scanRequest.moduleNames);
         new StringBuilder(filesText.length() + 22 + modulesText.length());
         // Compares module names against split ids, so each requested module needs a file whose
         // split id is exactly its name.
         if (copyOfFiles.containsAll(new HashSet(scanRequest.moduleNames))) {
            ArrayList transformedSplits = splits;
            Long bytesDownloaded = 0L;
            Long totalBytesToDownload = totalBytes;
            ArrayList moduleNames = scanRequest.moduleNames;
            Integer resultId = sessionId;
            Integer updateId = sessionId;
            // Status 1 is posted with zero bytes downloaded and the summed size before the install
            // work is queued.
            this.postSessionUpdate(1, 0, updateId, bytesDownloaded, totalBytesToDownload, moduleNames, languages);
            // The selected files and languages go to the background executor; the returned task
            // does not wait for that work.
            this.executor.execute(new SplitInstallRunnable(this, transformedSplits, languages, 1));
            CompletableTask task = new CompletableTask<>();
            // The task is completed by hand under its lock, and its listeners are flushed
            // afterwards, so callers get the session id at once.
            synchronized(task.lock) {
               if (task.complete) {
                  throw new IllegalStateException("Task is already complete");
               }
               task.complete = true;
               task.result = resultId;
            }
            task.listenerQueue.flush(task);
            return task;
         }
         errorCode = -2;
      } else {
         errorCode = -5;
      }
      return this.failedTask(errorCode);
   }

   @Override
   public final void addCallback(RecordSource compositeListener) {
      StateHolder2 registry = this.listenerRegistry;
      synchronized(registry) {
         ((Set)registry.value).add(compositeListener);
      }
   }

   @Override
   public final void removeCallback(RecordSource compositeListener) {
      StateHolder2 registry = this.listenerRegistry;
      synchronized(registry) {
         ((Set)registry.value).remove(compositeListener);
      }
   }

   @Override
   public final CompletableTask getState(int sessionId) {
      try {
         ChangeSet splitInstallSessionState = this.updateSession(new StatusCodeMapper(sessionId));
         if (splitInstallSessionState != null) {
            this.mainHandler.post(new DispatchRunnable(1, this, splitInstallSessionState));
         }

         CompletableTask task = new CompletableTask<>();
         synchronized(task.lock) {
            if (task.complete) {
               throw new IllegalStateException("Task is already complete");
            }
            task.complete = true;
            task.result = null;
         }
         task.listenerQueue.flush(task);
         return task;
      } catch (SplitInstallException exc) {
         CompletableTask task = new CompletableTask<>();
         task.setException(exc);
         return task;
      }
   }

   /**
    * Passes the error code through updateSession before building the failed task. Unlike
    * postSessionUpdate, the resulting state is not posted to listeners.
    */
   public final CompletableTask failedTask(int errorCode) {
      this.updateSession(new StatusCodeMapper(errorCode, 0));
      SplitInstallException exc = new SplitInstallException(errorCode);
      CompletableTask task = new CompletableTask<>();
      task.setException(exc);
      return task;
   }

   @Override
   public final Set<String> getTags() {
      Set tags = new HashSet<>();
      tags.addAll(this.languageInfo.getInstalledSplits());
      tags.addAll(this.requestedLanguages);
      return tags;
   }

   static {
      DEFAULT_SESSION_ID = 0;
      CHECK_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(1L);
   }
}
