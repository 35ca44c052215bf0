/*
 * Adds no behavior of its own; both constructors simply delegate to BasePresenter.
 */
package unnamed;

public abstract class BaseStatusPresenter extends BasePresenter {

    public BaseStatusPresenter() {
    }

    public BaseStatusPresenter(PresenterConfig config) {
        super(config);
    }
}
