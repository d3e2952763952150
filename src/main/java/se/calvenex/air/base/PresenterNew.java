package se.calvenex.air.base;

/**
 * The lifecycle every screen presenter shares: the screen hands itself over with setView and then
 * forwards its resume, pause and destroy calls.
 */
public interface PresenterNew<T> {

    void setView(T view);

    void resume();

    void pause();

    void destroy();
}
