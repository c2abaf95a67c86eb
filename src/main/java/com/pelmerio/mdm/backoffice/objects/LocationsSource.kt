/*
 * Builds a fixed list of five regions, each pairing a display name with a flag drawable; every
 * call returns a fresh, separately mutable list.
 */
package com.pelmerio.mdm.backoffice.objects

import com.pelmerio.mdm.R
import app.model.Locations

import java.util.ArrayList

class LocationsSource {
    companion object {
        fun createDataSet(): ArrayList<Locations> {
            val list = ArrayList<Locations>()
            // Entries keep insertion order, so consumers see United States first and Australia
            // last.
            list.add(Locations("United States",R.drawable.ic_states_flag))
            list.add(Locations("Canada",R.drawable.ic_canada_flag))
            list.add(Locations("Europe",R.drawable.ic_europe_flag))
            list.add(Locations("Israel",R.drawable.ic_israel_flag))
            list.add(Locations("Australia",R.drawable.ic_australia_flag))
            return list
        }
    }
}
