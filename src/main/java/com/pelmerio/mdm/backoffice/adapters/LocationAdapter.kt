/*
 * Feeds a RecyclerView with Locations rows, each showing a flag, the continent text and a
 * recommended marker. submitList swaps in the whole list, onBindViewHolder passes each row and the
 * optional listener to LocationViewHolder.bind, and a tap on a row sends its continent string back
 * through the listener.
 */
package com.pelmerio.mdm.backoffice.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.pelmerio.mdm.R
import com.pelmerio.mdm.backoffice.Helper
import com.pelmerio.mdm.backoffice.LLog
import app.model.Locations

class LocationAdapter(private val mListener: LocationAdapterInterface?) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Starts empty, so getItemCount is zero until submitList is first called.
     */
    private var items: List<Locations> = ArrayList()


        /**
         * viewType is ignored, so every row inflates the same layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_location_server_country, parent, false)
            return LocationViewHolder(view)
        }

    class LocationViewHolder(itemView: View) : ViewHolder(itemView) {
        private val countryFlag: ImageView = itemView.findViewById(R.id.iv_country_flag)
        private val countryName: TextView = itemView.findViewById(R.id.tv_country_name)
        private val countryRecommended: TextView = itemView.findViewById(R.id.tv_country_recommended)

        fun bind(location: Locations, mListener: LocationAdapterInterface?) {
            // bind the data
            location.country_flag?.let { countryFlag.setImageResource(it) }
            // The label shows continent, and the same string is what a tap reports through
            // onLocationSelected.
            countryName.text = location.continent

            // Mark the entry as recommended if it matches the user's location
            if(Helper().location!!.contains(location.continent!!))
                // The marker shows when Helper().location contains the continent as a substring. A
                // null location or continent throws here because of the non-null assertions.
                countryRecommended.visibility = View.VISIBLE
            else
                countryRecommended.visibility = View.GONE

            // handle the click listener
            itemView.setOnClickListener { v: View? ->
                LLog.D(
                    LLog.GetLogCategory(),
                    location.continent + " was selected!"
                )
                mListener?.onLocationSelected(location.continent!!)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only LocationViewHolder instances are bound, and any other holder is left as it is.
        if (holder is LocationViewHolder) {

            val contact: Locations = items.get(position)
            holder.bind(contact, mListener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the given list by reference rather than copying it, and redraws the whole list.
     */
    fun submitList(continents: List<Locations>) {
        this.items = continents
        notifyDataSetChanged()
    }

    interface LocationAdapterInterface {
        fun onLocationSelected(value: String)
    }
}
