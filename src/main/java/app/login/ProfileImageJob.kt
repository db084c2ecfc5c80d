/*
 * Runs uploadImage on the IO dispatcher inside viewModelScope, clears loading and calls back with
 * result.element. Because failure also calls back with the holder, a failed upload reports the
 * holder's earlier value rather than an error.
 */
package app.login

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

fun LoginModel.getBitmapFromURL(
    url: String?,
    context: Context,
    userId: String,
    result: Ref.ObjectRef<String>,
    callback: (result: String?) -> Unit
) {
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                uploadImage(url, context, userId, result)
            }
        }.onSuccess {
            loading.value = false
            callback(result.element)
        }.onFailure {
            // The exception itself is not passed on.
            callback(result.element)
            loading.value = false
        }
    }
}
