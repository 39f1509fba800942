package org.gallarel.android.sdk.internal.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The one Moshi of the SDK: the generated `*JsonAdapter` classes for the homeserver's data classes,
 * reflection for the SDK's other Kotlin classes.
 */
object MoshiProvider {
    private val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    fun providesMoshi(): Moshi = moshi
}
