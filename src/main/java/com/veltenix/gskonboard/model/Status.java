/*
 * Four named states; their ordinals follow declaration order, START being 0.
 */
package com.veltenix.gskonboard.model;

public enum Status {
    START,
    RUNNING,
    DOWNLOADED,
    ERROR
}
