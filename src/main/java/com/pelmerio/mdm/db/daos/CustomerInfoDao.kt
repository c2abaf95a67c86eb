/*
 * Declares an empty class with no members, constructor arguments or Room annotations.
 */
package com.pelmerio.mdm.db.daos

class CustomerInfoDao
{
}
