/*
 * Supplies country and province data, area codes, hot cities and the current area code, either
 * from a bundled asset (File) or from a Retrofit server API (Network). File parses provinces.json
 * once on first use and returns empty lists and an empty area code for the rest. Network creates
 * the API lazily and keeps each list after its first successful fetch. Every network fetch passes
 * through ensureNetwork, which throws Failure.NetworkConnection when offline.
 */
package com.gallavio.features.data

import android.content.Context
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.invoke
import com.gallavio.core.platform.NetworkHandler
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.AreaCodeInfo
import com.gallavio.features.domain.bean.CountryInfo
import com.gallavio.features.domain.bean.HotCityInfo
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit

/**
 * Class to retrieve Country response from assets or network.
 */
interface CountryRepository {
    fun getCountryInfo(): CountryInfo

    fun getAreaCodeList(): List<AreaCodeInfo>
    fun getHotCityList(): List<HotCityInfo>

    fun getCurrentAreaCode(): AreaCodeInfo

    class File @Inject constructor(private val context: Context) : CountryRepository {
        /**
         * The synchronized lazy parses the asset once, even when the first calls arrive on several
         * threads together.
         */
        private val country: CountryInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Json.fromAssets(context, "provinces.json", CountryInfo::class.java)
        }

        override fun getCountryInfo() = country

        override fun getAreaCodeList(): List<AreaCodeInfo> {
            return emptyList()
        }

        override fun getHotCityList(): List<HotCityInfo> {
            return emptyList()
        }

        override fun getCurrentAreaCode(): AreaCodeInfo {
            return AreaCodeInfo.empty()
        }
    }

    class Network @Inject constructor(private val retrofit: Retrofit,
                                      private val networkHandler: NetworkHandler) : CountryRepository {
        private val api: ServerApi by lazy {
            retrofit.create(ServerApi::class.java)
        }
        /**
         * If ensureNetwork throws here, the lazy stays uninitialised and the next access tries the
         * request again. A null result becomes an empty list.
         */
        private val country: CountryInfo by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ensureNetwork {
                CountryInfo(api.getCountryInfo()() ?: emptyList())
            }
        }
        private val areaCodes: List<AreaCodeInfo> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ensureNetwork {
                api.getAreaCodeList()() ?: emptyList()
            }
        }
        private val hotCities: List<HotCityInfo> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ensureNetwork {
                api.getHotCityList()() ?: emptyList()
            }
        }


        override fun getCountryInfo() = country

        override fun getHotCityList() = hotCities
        override fun getAreaCodeList() = areaCodes

        /**
         * This result is not cached, so each call checks connectivity and queries the server
         * again.
         */
        override fun getCurrentAreaCode(): AreaCodeInfo {
            return ensureNetwork {
                api.getCurrentAreaCode()(AreaCodeInfo.empty())
            }
        }

        /**
         * Runs callback only while networkHandler reports a connection. Otherwise it throws
         * Failure.NetworkConnection to the caller instead of returning a value.
         */
        private fun <T> ensureNetwork(callback: () -> T): T {
            return when {
                networkHandler.isConnected ->
                    callback()
                else -> throw Failure.NetworkConnection
            }
        }
    }
}
