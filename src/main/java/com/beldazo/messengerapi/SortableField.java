package com.beldazo.messengerapi;

/**
 * Marker subtype of QueryableField. It adds no members.
 */
public abstract interface SortableField extends QueryableField
{
}
