/*
 * Holds the current language's labels in one lateinit LangLabels. Every accessor here, including
 * the top-level functions, returns it unchanged, so reading any of them before lngCons is set
 * throws UninitializedPropertyAccessException. The object also forwards openUrl and stores the
 * device token through a new PrefsStore.
 */
package app.strings

import android.content.Context
import app.prefs.PrefsStore
import com.veltenix.gskonboard.model.LangLabels

/**
 * The texts of the current language: MainViewModel.loadConstants sets [lngCons] from
 * assets/<language>/const.json. Callers read it under several names.
 */
object AppStrings {
    lateinit var lngCons: LangLabels

    @JvmStatic
    val current: LangLabels get() = lngCons

    @JvmStatic
    val strings: LangLabels get() = lngCons

    @JvmStatic
    fun get(): LangLabels = lngCons

    @JvmStatic
    fun current(): LangLabels = lngCons

    @JvmStatic
    fun getLabels(): LangLabels = lngCons

    @JvmStatic
    fun labels(): LangLabels = lngCons

    @JvmStatic
    fun texts(): LangLabels = lngCons

    @JvmStatic
    fun getInstance(): LangLabels = lngCons

    @JvmStatic
    fun openUrl(context: Context, url: String?) = app.utils.openUrl(context, url)

    /** Stores the device token that the session refresh sends to the server. */
    @JvmStatic
    fun saveToken(token: String) = PrefsStore().putString("device_token", token)
}

/**
 * These top-level forms make the same read for callers that do not name the object.
 */
fun appStrings(): LangLabels = AppStrings.lngCons

fun labels(): LangLabels = AppStrings.lngCons

fun getLabels(): LangLabels = AppStrings.lngCons
