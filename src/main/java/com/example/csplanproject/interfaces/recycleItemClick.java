/*
 * Receives the zero-based position of a tapped list row.
 */
package com.example.csplanproject.interfaces;

/**
 * 列表条目点击
 */
public interface recycleItemClick {
    void onItemClick(int position);
}
