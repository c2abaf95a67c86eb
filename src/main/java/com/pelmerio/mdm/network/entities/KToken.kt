/*
 * Holds the list of Data entries in a field named data.
 */
package com.pelmerio.mdm.network.entities

data class KToken(val data: List<Data>)
