/*
 * Requests the profile for viewModel.currentUser's user_id with action "getprofiledata" and
 * returns the body, throwing if null.
 */
package app.coroutine

import api.ApiClient
import com.veltenix.gskonboard.model.UserResult

class  GetUserInfoFetch(
    private val viewModel: OnboardingViewModel
){
    suspend operator fun invoke(): UserResult {
        return ApiClient.createDefaultService().getUserInfo(viewModel.currentUser.user_id, "getprofiledata").body()!!
    }
}
