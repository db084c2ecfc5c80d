/*
 * Shows FAQ entries in a RecyclerView, each row a question title above a body that is rebuilt on
 * every bind from the entry's data blocks. onBindViewHolder fills the body with check rows or
 * through addSerialText, collapses it, and hands the row's bottom area to FaqToggleListener with
 * the adapter, position and holder. This class never calls a notify method, so whoever changes
 * items must notify the adapter.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckTextBinding
import app.ui.binding.FaqItemBaseBinding
import app.ui.binding.FaqTextBinding
import app.utils.fromHtmlCompat
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.FaqItem

class FaqAdapter(model: ViewModel) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {
    /**
     * Read directly by onBindViewHolder and getItemCount.
     */
    var items = ArrayList<FaqItem>()
    @JvmField var expandedPosition = -1
    class FaqViewHolder(@JvmField val binding: FaqItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = FaqItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleView.text = item.question
        // Holders are recycled, so the body is emptied first; without this, views from earlier
        // binds would pile up under the new question.
        holder.binding.topLayout.removeAllViews()
        for (model in item.data) {
            // A "check_point" or "serial_wise" block must hold a List<String>, and any other type
            // a single String. A value of the wrong shape throws ClassCastException during the
            // bind.
            if (model.type == "check_point") {
                for (mode1 in (model.value as List<String>)) {
                    val layout = holder.binding.topLayout
                    CheckTextBinding.inflate(LayoutInflater.from(layout.context), layout, false)
                        .apply {
                            text.text = mode1
                            layout.addView(root)
                        }
                }
            } else if (model.type == "serial_wise") {
                for (mode1 in (model.value as List<String>)) {
                    addSerialText(holder.binding.topLayout, mode1)
                }
            } else {
                addSerialText(holder.binding.topLayout, model.value as String)
            }
        }

        // Every bind resets the row to the collapsed look: plus icon and hidden body.
        holder.binding.iconView.setImageResource(R.drawable.plus)
        holder.binding.topLayout.visibility = View.GONE
        // The position is fixed when the row is bound, so the listener keeps this value until the
        // row is bound again.
        holder.binding.bottomLayout.setOnClickListener(
            FaqToggleListener(
                this,
                position,
                holder
            )
        )
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself, so each call appends exactly
     * one HTML-formatted line to the end of layout.
     */
    fun addSerialText(layout: LinearLayout, value: String) {
        FaqTextBinding.inflate(LayoutInflater.from(layout.context), layout, false).apply {
            this.text.text = value.fromHtmlCompat()
            layout.addView(root)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
