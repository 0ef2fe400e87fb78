package com.brireza.mvsocial;

/**
 * Modifies a view's text color based on the received {@link Event}.
 */
public class TextColorBinder implements EventHandler {
    /**
     * The view whose text color is modified by this binder.
     */
    public final ColorTextView view;

    /**
     * Constructs a text color binder for the given view.
     *
     * @param view The view whose color is modified by this binder.
     */
    public TextColorBinder(final ColorTextView view) {
        super();
        this.view = view;
    }

    /**
     * Sets the view's text color from the event's font color,
     * if the view accepts the event.
     * <p>
     * {@inheritDoc}
     */
    @Override
    public void handle(final Event e) {
        if(this.view.accepts(e)){
            ColorTextView _view = this.view;
            if (_view == null) {
                throw new NullPointerException();
            }
            // fontColor is assigned before parsing, so the raw string is stored even if parseColor
            // throws.
            _view.setTextColor(ColorUtils.parseColor(_view.fontColor = e.data.optString("font_color")));
        }

    }
}
