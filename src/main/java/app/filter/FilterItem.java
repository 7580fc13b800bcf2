package app.filter;

/**
 * Filter settings: name, position offset, scale, alpha and an optional time range.
 */
public class FilterItem
{
    /**
     * @see #setTag(String)
     */
    public String tag;

    /**
     * Optional expression that limits the filter to the time range given in the constructor.
     */
    public String enableExpr = "";

    public String name;

    public int offsetX;
    public int offsetY;
    public float scale;

    public float alpha;

    public boolean enabled;



    /**
     * Leaves enableExpr empty, so no time limit is added, and leaves tag null.
     */
    public FilterItem (String name, int offsetX, int offsetY, float scale, float alpha, boolean enabled) {
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.alpha = alpha;
        this.enabled = enabled;
    }

    public FilterItem (String name, int offsetX, int offsetY, float scale, float alpha, boolean enabled, int from, int to)
    {
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.alpha = alpha;
        this.enabled = enabled;
        // Commas are escaped with a backslash so the filter graph parser does not read them as
        // filter separators. For example, from=2 and to=5 give ":enable=between(t\,2\,5)". Nothing
        // checks that from is below to.
        this.enableExpr = ":enable=between(t\\," + from + "\\," + to + ")";
    }

    /**
     * Appends "," to the tag if one is set.
     * @return The prefix to add to the filter graph, or an empty string if no tag is set.
     */
    public String tagPrefix ()
    {
        // Only null counts as unset, so an empty tag still yields a lone ",".
        return tag != null ? tag + "," : "";
    }

    public float getAlpha()
    {
        return alpha;
    }

    public String getName()
    {
        return name;
    }

    public float getScale() { return scale; }

    public int getOffsetX()
    {
        return offsetX;
    }

    public int getOffsetY()
    {
        return offsetY;
    }

    public String getEnableExpr() {
        return enableExpr;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the tag that {@link #tagPrefix()} puts in front of the filter.
     */
    public void setTag (String tag)
    {
        this.tag = tag;
    }
}
