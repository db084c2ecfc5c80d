/*
 * Drives one RecyclerView with a single row kind chosen by itemViewType, a number from 1 to 11,
 * for contacts, videos, awards, notifications, text, plans, coupons, training courses or students.
 * getItemViewType always returns that number, onCreateViewHolder turns it into the matching holder
 * class, and onBindViewHolder dispatches on the holder's class. It then casts items[i] to the
 * model class that row kind expects. Lists are swapped in through setItems, and click handling
 * goes to listener objects that receive this adapter and the bound item.
 */
package app.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.click.TaggedClickListener
import app.strings.AppStrings
import app.ui.binding.BaseIconBinding
import app.ui.binding.BaseImageBinding
import app.ui.binding.CrmAdpaterBinding
import app.ui.binding.CheckTextBinding
import app.ui.binding.ImageNameItemBinding
import app.ui.binding.NameLineBinding
import app.ui.binding.CouponAdapterBinding
import app.ui.binding.PlanCardBaseBinding
import app.ui.binding.ShapeImageBinding
import app.ui.binding.ThreeTextBaseBinding
import app.utils.formatDateTime
import app.utils.formatRupees
import app.utils.fromHtmlCompat
import app.utils.loadImage
import app.utils.setFont
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.AwardItem
import com.veltenix.gskonboard.model.CouponItem
import com.veltenix.gskonboard.model.CrmTraingItem
import com.veltenix.gskonboard.model.NotiItem
import com.veltenix.gskonboard.model.OfferItem
import com.veltenix.gskonboard.model.RefItem
import com.veltenix.gskonboard.model.StudentItem
import com.veltenix.gskonboard.model.YoutubeItem
import app.page.OffersViewModel
import java.util.Random

class ItemAdapter(
    val model: ViewModel,
    val itemViewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds mixed types. Every element must be the class the current itemViewType casts to, for
     * example RefItem for type 1 or String for type 6, or binding throws ClassCastException.
     */
    @JvmField var items = ArrayList<Any>()
    @JvmField var onItemClick: ((Any) -> Unit)? = null
    class PlanViewHolder(val binding: PlanCardBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class ContactViewHolder(val binding: ThreeTextBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ReviewViewHolder(val binding: ImageNameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class AwardViewHolder(val binding: BaseImageBinding) : RecyclerView.ViewHolder(binding.root)

    class NotificationViewHolder(val binding: ShapeImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class TextViewHolder(val binding: CheckTextBinding) : RecyclerView.ViewHolder(binding.root)

    class CourseViewHolder(val binding: CheckTextBinding) : RecyclerView.ViewHolder(binding.root)

    class StudentViewHolder(val binding: NameLineBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class CouponViewHolder(val binding: CouponAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    class CrmViewHolder(val binding: CrmAdpaterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AwardListViewHolder(val binding: BaseIconBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Types 6 and 10 inflate the same CheckTextBinding layout but build different holder classes.
     * This lets onBindViewHolder tell plain String rows from CrmTraingItem course rows. Any number
     * outside 1 to 11 hits null!! and throws NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ContactViewHolder(ThreeTextBaseBinding.inflate(inflater, parent, false))
            2 -> ReviewViewHolder(ImageNameItemBinding.inflate(inflater, parent, false))
            3 -> AwardViewHolder(BaseImageBinding.inflate(inflater, parent, false))
            4 -> AwardListViewHolder(BaseIconBinding.inflate(inflater, parent, false))
            5 -> NotificationViewHolder(ShapeImageBinding.inflate(inflater, parent, false))
            6 -> TextViewHolder(CheckTextBinding.inflate(inflater, parent, false))

            7 -> PlanViewHolder(PlanCardBaseBinding.inflate(inflater, parent, false))
            8 -> CouponViewHolder(CouponAdapterBinding.inflate(inflater, parent, false))
            9 -> CrmViewHolder(CrmAdpaterBinding.inflate(inflater, parent, false))
            10 -> CourseViewHolder(CheckTextBinding.inflate(inflater, parent, false))
            11 -> StudentViewHolder(NameLineBinding.inflate(inflater, parent, false))
            else -> null
        }!!
    }

    /**
     * Keeps the caller's list reference instead of a copy, so later changes the caller makes to
     * that list show up here. The full redraw is why the lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<Any>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is ContactViewHolder -> {
                val item = items[i] as RefItem
                holder.binding.textThree.text = item.name
                holder.binding.textTwo.text = item.mobile
                // A new Random on each bind, with alpha fixed at 200, gives the initial badge a
                // fresh tint every time the row is rebound, for instance while scrolling.
                val rnd = Random()
                val color = Color.argb(
                    200, rnd.nextInt(256), rnd.nextInt(256),
                    rnd.nextInt(256)
                )
                DrawableCompat.setTint(holder.binding.textOne.background, color)
                if (item.mobile.isNullOrEmpty()) {
                    holder.binding.textTwo.visibility = View.GONE
                } else {
                    holder.binding.textTwo.visibility = View.VISIBLE
                }
                // The badge shows the first character of the first space-separated word: "ab cd"
                // becomes "a". For an empty name, split gives [""], isNotEmpty is false, and the
                // badge is blanked.
                val nm = item.name.split(" ")
                if (nm.size > 0) {
                    if (item.name.isNotEmpty()) {
                        var first = ""
                        if (nm.size > 0) {
                            first = nm[0].take(1)
                        }
                        holder.binding.textOne.text = first
                    } else {
                        holder.binding.textOne.text = ""
                    }
                } else {
                    holder.binding.textOne.text = ""
                }
            }

            is ReviewViewHolder -> {
                val item = items[i] as YoutubeItem
                // Only the image, title and click target are set, so the row's look depends only
                // on the YoutubeItem.
                holder.binding.image.loadImage(item.image_url)
                holder.binding.name.text = item.title
                holder.binding.lay.setOnClickListener(TaggedClickListener(3, item))
            }

            is AwardViewHolder -> {
                // item.icon is used as a drawable resource id.
                val item = items[i] as AwardItem
                holder.binding.imageView.setImageResource(item.icon)

            }

            is AwardListViewHolder -> {
                val item = items[i] as AwardItem
                holder.binding.imageView.setImageResource(item.icon)
            }

            is NotificationViewHolder -> {
                val item = items[i] as NotiItem
                holder.binding.thirdText.text = item.noti_title
                // The date is shown through formatDateTime, and noti_body takes the first line.
                holder.binding.secondText.text = item.created_date.formatDateTime()
                holder.binding.firstText.text = item.noti_body
                holder.binding.shapeImage.loadImage(item.noti_image)
                holder.binding.rootLayout.setOnClickListener(
                    MultiClickListener(
                        1,
                        this,
                        item
                    )
                )
            }

            is TextViewHolder -> {
                val item = items[i] as String
                holder.binding.text.text = item
            }

            is CourseViewHolder -> {
                val item = items[i] as CrmTraingItem
                holder.binding.text.text = item.course_title.fromHtmlCompat()
            }

            is StudentViewHolder -> {
                val item = items[i] as StudentItem
                // A student entry with no video is drawn as a section heading: bold 15sp text,
                // hidden line and play label, and a disabled row. Entries with a video get the
                // clickable style. Each branch sets every property, so recycled rows never keep
                // the other style.
                if (item.video.isNullOrEmpty()) {
                    holder.binding.nameText.setFont(R.font.bold)
                    holder.binding.rootLayout.isEnabled = false

                    // getDimension already returns pixels, so the size is applied in PX units to
                    // avoid scaling it a second time.
                    holder.binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        holder.binding.nameText.resources.getDimension(R.dimen._15sp))
                    holder.binding.lineView.visibility = View.INVISIBLE
                    holder.binding.playText.visibility = View.GONE
                    holder.binding.nameText.setTextColor(Color.parseColor("#E6002942"))
                } else {
                    holder.binding.nameText.setFont(R.font.medium)
                    holder.binding.rootLayout.isEnabled = true
                    holder.binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        holder.binding.nameText.resources.getDimension(R.dimen._13sp))
                    holder.binding.nameText.setTextColor(Color.parseColor("#517287"))
                    holder.binding.lineView.visibility = View.VISIBLE
                    holder.binding.playText.visibility = View.VISIBLE
                }
                holder.binding.nameText.text = item.title.fromHtmlCompat()
                // The listener is attached in both branches, but a heading row's disabled
                // rootLayout does not deliver clicks.
                holder.binding.rootLayout.setOnClickListener(MultiClickListener(2, this, item))
            }


            is CouponViewHolder -> {
                val item = items[i] as CouponItem

                // The plan name always gets the literal "Plan " prefix. The title reads as a
                // percentage only when coupon_type is exactly "percent", and as a rupee amount
                // otherwise.
                holder.binding.planView.text = "Plan ${item.plan_name}"
                if (item.coupon_type == "percent") {
                    // toInt truncates, so an amount of 12.9 shows as "Get 12% off".
                    holder.binding.titleView.text = "Get ${item.coupon_amount.toInt()}% off"
                } else {
                    holder.binding.titleView.text = "Get ₹${item.coupon_amount.toInt()} off"
                }
                // The expiry text is cleared as well as hidden, so a recycled row cannot flash an
                // older date.
                if (item.coupon_expiry_date.isNullOrEmpty()) {
                    holder.binding.expireView.visibility = View.GONE
                    holder.binding.expireView.text = ""
                } else {
                    holder.binding.expireView.visibility = View.VISIBLE
                    holder.binding.expireView.text =
                        "Expire on ${item.coupon_expiry_date.formatDateTime()}"
                }
                holder.binding.codeView.text = item.coupon_name
                holder.binding.redeemView.setOnClickListener(
                    MultiClickListener(
                        0,
                        this,
                        item
                    )
                )
            }

            is CrmViewHolder -> {
                val item = items[i] as CrmTraingItem
                holder.binding.footerView.text = item.course_title.fromHtmlCompat()
                // Two separate listener objects share the same item and adapter, one on
                // subtitleView and one on titleView.
                holder.binding.subtitleView.setOnClickListener(
                    MultiClickListener2(
                        0,
                        item, this
                    )
                )
                holder.binding.titleView.setOnClickListener(
                    ActionClickListener(
                        0,
                        item,
                        this
                    )
                )
            }

            is PlanViewHolder -> {
                val item = items[i] as OfferItem
                // A missing color falls back to a fixed default. A non-empty but malformed color
                // string makes parseColor throw IllegalArgumentException.
                val color = if (item.color.isNullOrEmpty()) {
                    "#B3FBEED2"
                } else {
                    item.color
                }
                holder.binding.click.setCardBackgroundColor(Color.parseColor(color))
                holder.binding.originalPricing.text = item.reguler.formatRupees()
                // Labels are read from AppStrings.current() on each bind, so they follow whichever
                // string set is current at bind time.
                holder.binding.planName.text = "${AppStrings.current().plan} ${item.name}"
                holder.binding.OriginalPricing.text = AppStrings.current().original_pricing
                holder.binding.Discount.text = AppStrings.current().discount
                holder.binding.Offer.text = AppStrings.current().offer
                holder.binding.FinalPricing.text = AppStrings.current().final_pricing
                holder.binding.finalPricing.text = item.final.formatRupees()
                // A zero or negative percent shows the not-available text in both the percent and
                // the discount fields.
                if (item.percent > 0) {
                    holder.binding.percent.text = "${item.percent.toInt()}%"
                    holder.binding.discount.text = item.discount.formatRupees()
                } else {
                    holder.binding.percent.text = AppStrings.current().na
                    holder.binding.discount.text = AppStrings.current().na
                }
                // Only plan rows (type 7) need this cast, so an adapter for plans must be built
                // with an OffersViewModel.
                val model = model as OffersViewModel
                val name = item.name
                // A plan can be bought only if the purchased plan is not at its tier or above.
                // With purchasedPlan "D": "B" is disabled (D is not in A–C, so B stays enabled;
                // only purchases of A, B or C lock it), "D" is disabled since D is in A–D, and "E"
                // is enabled. Names other than A–E are always disabled.
                val enable = if (name in arrayOf("A", "B", "C")) {
                    model.purchasedPlan !in arrayOf("A", "B", "C")
                } else if (name in arrayOf("D")) {
                    model.purchasedPlan !in arrayOf("A", "B", "C", "D")
                } else if (name in arrayOf("E")) {
                    model.purchasedPlan !in arrayOf("A", "B", "C", "D", "E")
                } else {
                    false
                }
                if (enable) {
                    holder.binding.addCart.isEnabled = true
                    // The plan whose name equals model.planName shows the view-cart style, and
                    // every other buyable plan shows the add-to-cart style.
                    if (item.name == model.planName) {
                        holder.binding.addCart.text = AppStrings.current().view_cart
                        holder.binding.addCart.setTextColor(Color.parseColor("#018BDA"))
                        holder.binding.addCart.setBackgroundResource(R.drawable.white_button)
                    } else {
                        holder.binding.addCart.text = AppStrings.current().add_to_cart
                        holder.binding.addCart.setTextColor(Color.parseColor("#FFFFFF"))
                        holder.binding.addCart.setBackgroundResource(R.drawable.custom_primary_button)
                    }
                    holder.binding.addCart.setOnClickListener(
                        MultiClickListener2(
                            this,
                            item
                        )
                    )
                } else {
                    // No click listener is set in this branch, and disabling the button is what
                    // blocks taps on it. A recycled holder can still carry the listener from an
                    // earlier bind.
                    holder.binding.addCart.isEnabled = false
                    holder.binding.addCart.text="Purchased"
                    holder.binding.addCart.setTextColor(Color.parseColor("#3DD179"))
                    holder.binding.addCart.setBackgroundResource(R.drawable.register_hindi)
                }
            }
        }
    }

    /**
     * Every position reports the same type, so one adapter never mixes row kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
