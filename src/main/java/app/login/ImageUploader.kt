/*
 * Downloads an image from a URL, saves a copy to the device media store, looks up that copy's file
 * path, and uploads the file with the user id as a multipart request. The server's profile URL is
 * then written into the shared result holder. The function is called on the IO dispatcher by
 * getBitmapFromURL, which reads the holder afterwards.
 */
package app.login

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import api.ApiClient
import app.utils.buildProfileImagePart
import app.utils.toPlainTextBody
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.HashMap
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

@SuppressLint("Range")
suspend fun LoginModel.uploadImage(
    url: String?,
    context: Context,
    userId: String,
    result: Ref.ObjectRef<String>
) {
    // The prefix check accepts both http and https; a null or other URL does nothing and leaves
    // result.element at its previous value.
    if (url != null && url.startsWith("http")) {
        val image = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        val stream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        // insertImage returns a content URI string, and querying its DATA column turns it into the
        // file path passed to buildProfileImagePart.
        val path =
            MediaStore.Images.Media.insertImage(context.contentResolver, image, "Title", null)
        val uri = Uri.parse(path)
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        // use closes the cursor once the first row's path is read.
        val userImageUrl = cursor!!.use {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            cursor.getString(idx)
        }
        val userIdBody = userId.toPlainTextBody()
        val filePart = userImageUrl.buildProfileImagePart()
        // The user id is sent as a plain-text part keyed "userid", separate from the file part.
        val body = HashMap<String, RequestBody>().apply {
            put("userid", userIdBody)
        }
        val service = ApiClient.createDefaultService()
        val uploadImageResponse = service.uploadProfileImage(
            query = "updateprofileimage",
            map = body,
            imageFile = filePart
        )
        val response = uploadImageResponse.body()!!
        val filePath = response.profile_url
        // This line is reached only if every earlier step succeeds; any exception propagates to
        // the caller instead.
        result.element = filePath
    }
}
