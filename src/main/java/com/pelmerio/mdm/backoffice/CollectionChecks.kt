package com.pelmerio.mdm.backoffice

/** True when the collection is there and holds at least one element. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = this != null && this.isNotEmpty()
