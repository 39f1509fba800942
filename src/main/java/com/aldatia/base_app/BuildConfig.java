package com.aldatia.base_app;

import im.vector.app.features.crypto.keysrequest.OutboundSessionKeySharingStrategy;

import java.util.Date;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.example.studyapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ca805";
  public static final int VERSION_CODE = 756;
  public static final String VERSION_NAME = "756";
  public static final boolean LOW_PRIVACY_LOG_ENABLE = false;
  public static final boolean ENABLE_STRICT_MODE_LOGS = false;
  public static final Date BUILD_TIME = new Date(1698167530695L);

  public static final String FILE_UPLOAD_BASE_URL = "https://file.research-platform.example/";
  public static final int DEFAULT_STUDY = 805;
  public static final String API_BASE_URL = "https://research-platform.example/";
  public static final String SENTRY_UUID = "SENTRY_UUID_PLACEHOLDER";
  public static final String SUPPORTED_LANGUAGE = "en,es";

  public static final Long VOICE_MESSAGE_DURATION_LIMIT_MS = 120_000L;

  public static final Boolean handleCallAssertedIdentityEvents = false;

  public static final OutboundSessionKeySharingStrategy outboundSessionKeySharingStrategy = OutboundSessionKeySharingStrategy.WhenTyping;

  public static final String ROOM_DIRECTORY_SERVER = "research-platform.example";
}
