/*
 * Extension getters on any Fragment that find the menu views by id in requireView(). The names
 * match the ids, each call searches again, and a call throws while the fragment has no view.
 */
package kotlinx.android.synthetic.main.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import androidx.fragment.app.Fragment
import com.veltenix.gskonboard.R

// The views of layout menu that its fragment reads, looked up in the fragment's view.
val Fragment.name: TextView get() = requireView().findViewById<TextView>(R.id.name)
val Fragment.mail: TextView get() = requireView().findViewById<TextView>(R.id.mail)
val Fragment.edit_profile: TextView get() = requireView().findViewById<TextView>(R.id.edit_profile)
val Fragment.language: TextView get() = requireView().findViewById<TextView>(R.id.language)
val Fragment.logout: TextView get() = requireView().findViewById<TextView>(R.id.logout)
/**
 * A Material ShapeableImageView, so the profile image's shape comes from the view's shape
 * settings.
 */
val Fragment.profileImage: ShapeableImageView get() = requireView().findViewById<ShapeableImageView>(R.id.profileImage)
val Fragment.close: ImageView get() = requireView().findViewById<ImageView>(R.id.close)
/**
 * backMenu2 and close are ImageViews under ids of their own, separate from the plain back used in
 * other layouts.
 */
val Fragment.backMenu2: ImageView get() = requireView().findViewById<ImageView>(R.id.backMenu2)
/**
 * selectlang, editProfileButton, menu2Lay, mainLay and logoutButton are plain Views. Only View
 * methods such as visibility and click listeners work on them without a cast.
 */
val Fragment.selectlang: View get() = requireView().findViewById<View>(R.id.selectlang)
val Fragment.editProfileButton: View get() = requireView().findViewById<View>(R.id.editProfileButton)
val Fragment.menu2Lay: View get() = requireView().findViewById<View>(R.id.menu2Lay)
/**
 * container is typed as a ViewGroup, so views can be added to it or removed from it.
 */
val Fragment.container: ViewGroup get() = requireView().findViewById<ViewGroup>(R.id.container)
val Fragment.mainLay: View get() = requireView().findViewById<View>(R.id.mainLay)
val Fragment.logoutButton: View get() = requireView().findViewById<View>(R.id.logoutButton)
