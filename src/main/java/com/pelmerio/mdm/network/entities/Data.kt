/*
 * Wraps one string; backticks allow the keyword val as its name.
 */
package com.pelmerio.mdm.network.entities

data class Data(val `val`: String)
