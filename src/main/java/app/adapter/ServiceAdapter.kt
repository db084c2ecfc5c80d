/*
 * Shows one of three lists (payment options, services or expandable service groups), choosing the
 * row layout once from the viewType given to the constructor. Each bind casts the entry at that
 * position to the type its layout expects, fills in its text and image, and attaches a click
 * listener built from this adapter and the item. Group rows inflate one label for every
 * sub-service into a hidden area and give the header an expand listener carrying the row's
 * position and holder. updateItems swaps in a whole new list and redraws every row.
 */
package app.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseLabelBinding
import app.ui.binding.ServicesAdpaterBinding
import app.ui.binding.ImageTextItemBinding
import app.ui.binding.ServicesAdapter2Binding
import app.utils.setImageByName
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.PayItem
import com.veltenix.gskonboard.model.ServiceItem
import com.veltenix.gskonboard.model.SubServiceItem

/**
 * viewType 1 expects PayItem entries, 2 expects ServiceItem and 3 expects SubServiceItem. Any other
 * viewType fails at the !! in onCreateViewHolder.
 */
class ServiceAdapter(
    @JvmField val model: ViewModel,
    val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var onItemClick: ((Any) -> Unit)? = null
    /**
     * Starts at RecyclerView.NO_POSITION, which is -1, so no row counts as chosen until something
     * assigns it.
     */
    @JvmField var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Entries must match viewType (PayItem for 1, ServiceItem for 2, SubServiceItem for 3), or the
     * cast in onBindViewHolder throws.
     */
    var items = ArrayList<Any>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder? = when (viewType) {
            1 -> PayViewHolder(
                ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            2 -> ServiceViewHolder(
                ServicesAdpaterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            3 -> ServiceGroupViewHolder(
                ServicesAdapter2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> null
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceViewHolder) {
            val item = items[position] as ServiceItem
            holder.binding.imageView.setImageByName(item.icon)
            holder.binding.nameView.setText(item.name)
            holder.binding.itemRoot.setOnClickListener(MultiClickListener2(2,this,item))
        } else if (holder is PayViewHolder) {
            val item = items[position] as PayItem
            holder.binding.name.setText(item.name)
            holder.binding.image.setImageByName(item.icon)
            holder.binding.lay.setOnClickListener(ActionClickListener(1,this,item))
        } else if (holder is ServiceGroupViewHolder) {
            val item = items[position] as SubServiceItem
            holder.binding.nameText.setText(item.name)
            // An empty sub-service list hides the indicator with INVISIBLE rather than GONE, so
            // the header keeps the same layout space as rows that show the plus.
            if (item.data.size == 0){
                holder.binding.indicator.visibility = View.INVISIBLE
            } else {
                holder.binding.indicator.setImageResource(R.drawable.plus)
                holder.binding.indicator.visibility = View.VISIBLE
            }
            // A recycled holder still carries the labels of the item it showed before. Emptying
            // the area first stops labels from piling up on each rebind.
            holder.binding.clickArea.removeAllViews()
            // one label row per sub-service, collapsed until the header is tapped
            item.data.forEach {
                val layout = holder.binding.clickArea
                val name = it.name
                val label = BaseLabelBinding.inflate(
                    LayoutInflater.from(layout.context), layout, false
                )
                label.labelView.setText(name)
                layout.addView(label.root)
            }
            // Every bind resets the group to collapsed, so an expanded row that scrolls off and
            // back shows closed again. ExpandClickListener receives this row's position and
            // holder.
            holder.binding.clickArea.visibility = View.GONE
            holder.binding.itemRoot.setOnClickListener(ExpandClickListener(this,position,holder))
        }
    }

    /**
     * Assigns the caller's list itself rather than a copy, so later edits to newItems show only
     * after another notify. notifyDataSetChanged rebinds every visible row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: ArrayList<Any>){
        items = newItems
        notifyDataSetChanged()
        Log.d("Sample-Vendor", "NotifyDataSetChanged ")
    }
    // every item of this adapter uses the view type it was created with
    override fun getItemViewType(position: Int): Int {
        return viewType
    }
    override fun getItemCount() = items.size

    inner class PayViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ServiceViewHolder(val binding: ServicesAdpaterBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ServiceGroupViewHolder(@JvmField val binding: ServicesAdapter2Binding) : RecyclerView.ViewHolder(binding.root)
}
