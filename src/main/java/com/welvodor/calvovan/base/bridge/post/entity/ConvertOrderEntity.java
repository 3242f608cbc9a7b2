/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package com.welvodor.calvovan.base.bridge.post.entity;

public class ConvertOrderEntity {
}
