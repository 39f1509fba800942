/*
 * Listener told of a call's outcome, either as a response or as a thrown failure.
 */
package unnamed;

public interface Callback2<T> {
   void onResponse(Call<T> call, Response<T> response);

   void onFailure(Call<T> call, Throwable t);
}
