package com.brireza.mvsocial;

/**
 * Reads and sets a card's corner radius through its host.
 */
public interface CardViewImpl {
    float getRadius(CardViewHost cardViewHost);

    float getMaxElevation(CardViewHost cardViewHost);

    void setRadius(CardViewHost cardViewHost, float radius);
}
