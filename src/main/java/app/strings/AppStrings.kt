package app.strings

import android.content.Context
import app.prefs.PrefsStore
import com.veltenix.gskonboard.model.LngCons

/**
 * The texts of the current language: MainViewModel.loadConstants sets [lngCons] from
 * assets/<language>/const.json. Callers read it under several names.
 */
object AppStrings {
    lateinit var lngCons: LngCons

    @JvmStatic
    val current: LngCons get() = lngCons

    @JvmStatic
    val strings: LngCons get() = lngCons

    @JvmStatic
    fun get(): LngCons = lngCons

    @JvmStatic
    fun current(): LngCons = lngCons

    @JvmStatic
    fun getLabels(): LngCons = lngCons

    @JvmStatic
    fun labels(): LngCons = lngCons

    @JvmStatic
    fun texts(): LngCons = lngCons

    @JvmStatic
    fun getInstance(): LngCons = lngCons

    @JvmStatic
    fun openUrl(context: Context, url: String?) = app.utils.openUrl(context, url)

    /** Stores the device token that the session refresh sends to the server. */
    @JvmStatic
    fun saveToken(token: String) = PrefsStore().putString("device_token", token)
}

fun appStrings(): LngCons = AppStrings.lngCons

fun labels(): LngCons = AppStrings.lngCons

fun getLabels(): LngCons = AppStrings.lngCons
