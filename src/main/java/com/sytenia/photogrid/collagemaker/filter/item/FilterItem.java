/*
 * Serializable record of one filter choice: a long id, an int level, visible and enabled flags,
 * and the EffectFactory that builds its GPU filter. Identity rests on itemId alone, because equals
 * and hashCode ignore every other field. Two items with the same id but different levels, flags or
 * effects therefore count as equal and collide as HashMap or HashSet keys.
 */
package com.sytenia.photogrid.collagemaker.filter.item;

import com.sytenia.photogrid.collagemaker.filter.effect.EffectFactory;

import java.io.Serializable;
import java.util.Objects;

public class FilterItem implements Serializable {
    private long itemId;
    private int level;
    private boolean visible;
    private EffectFactory effect;
    private boolean enabled;

    public EffectFactory getEffect() {
        return effect;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setEffect(EffectFactory effectFactory) {
        this.effect = effectFactory;
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain FilterItem, even when the ids match.
        if (o == null || FilterItem.class != o.getClass()) return false;

        FilterItem that = (FilterItem) o;
        return this.itemId == that.itemId;
    }

    public long getItemId() {
        return itemId;
    }

    public void setVisible(boolean visable) {
        this.visible = visable;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }
}
