/*
 * Declares an empty type with no fields or methods, so an instance carries no data.
 */
package com.zaldatia.lightchain.designer.model;

public class SearchContentModel {
}
