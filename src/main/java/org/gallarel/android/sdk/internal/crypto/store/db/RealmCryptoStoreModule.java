/*
 * Groups the listed Realm entity classes into one Realm module, so that a Realm configuration can
 * declare the crypto store's schema as exactly these classes.
 */
package org.gallarel.android.sdk.internal.crypto.store.db;

import io.realm.annotations.RealmModule;

import unnamed.BaseEntity2;
import unnamed.CrossSigningInfoEntity;
import unnamed.CryptoMetadataEntity;
import unnamed.EventEntity2;
import unnamed.GossipRequestBuilder;
import unnamed.GossipRequestEntity;
import unnamed.KeyInfoEntity;
import unnamed.KeyTrust;
import unnamed.MasterKeyOwner;
import unnamed.ObjectRecord;
import unnamed.OlmInboundGroupSessionEntity;
import unnamed.OlmSessionEntity;
import unnamed.RecordEntity;
import unnamed.ResultHolder2;
import unnamed.SessionInfo;
import unnamed.TrustLevelEntity;
import unnamed.UserEntity;

/**
 * library = true marks this as a library module, so a configuration using it names its modules
 * explicitly instead of relying on a default module that holds every model class.
 */
@RealmModule(classes = {CryptoMetadataEntity.class, SessionInfo.class, RecordEntity.class, CrossSigningInfoEntity.class, OlmSessionEntity.class, OlmInboundGroupSessionEntity.class, ResultHolder2.class, KeyInfoEntity.class, MasterKeyOwner.class, KeyTrust.class, EventEntity2.class, GossipRequestEntity.class, GossipRequestBuilder.class, ObjectRecord.class, UserEntity.class, TrustLevelEntity.class, BaseEntity2.class}, library = true)
public final class RealmCryptoStoreModule {
}
