/*
 * Gives a Play services client the account it should act for (an account accessor); the
 * connection tracker keeps one (callbacks) and passes it to the client's connect (DispatchRunnable
 * case 5). No member of it is called here.
 */
package unnamed;

public interface AccountAccessor {
}
