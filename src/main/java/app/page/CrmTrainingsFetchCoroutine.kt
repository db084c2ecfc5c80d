package app.page

import api.ApiClient
import app.utils.gson
import app.page.StudentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the CRM trainings in the background, caches them in the preferences
 * and builds the student list; on failure the error is posted.
 */
suspend fun StudentViewModel.fetchCrmTrainings() {
    // Any failure, including a null body hitting !!, takes the error path.
    val student = try {
        withContext(Dispatchers.IO) {
            ApiClient.createDefaultService().getStudents("plan_E_course_data", user?.user_id).body()!!
        }
    } catch (e: Throwable) {
        // Setting value needs the main thread, so callers must run on Main.
        loading.value = false
        error.postValue(ApiClient.toErrorAlert(e))
        return
    }

    loading.value = false
    prefsStore.putString("student_video", gson.toJson(student))

    buildStudentList(student)
}
