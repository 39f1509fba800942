/*
 * Stores an incoming gossip request in Realm as plain strings plus a timestamp, and rebuilds it as
 * a typed request object. buildRequest reads requestType through getGossipRequestType, which
 * defaults to KEY. For KEY it parses requestBody as JSON into a RoomKeyRequestBody and state into
 * a GossipingRequestState, producing an IncomingRoomKeyRequest. For SECRET it passes requestBody
 * through to an IncomingSecretRequest. Both enums are stored as their name() strings, so a renamed
 * constant makes stored rows read back as KEY or NONE.
 */
package unnamed;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.NoWhenBranchMatchedException;

import org.gallarel.android.sdk.api.session.crypto.IncomingRoomKeyRequest;
import org.gallarel.android.sdk.api.session.crypto.IncomingSecretRequest;
import org.gallarel.android.sdk.internal.crypto.GossipRequestType;
import org.gallarel.android.sdk.internal.crypto.GossipingRequestState;
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody;

public class GossipRequestEntity extends RealmObject implements GossipRequestInterface {
   public Long timestamp;
   public String requestId;
   /**
    * Name of a GossipRequestType constant; null or any name valueOf rejects is read as KEY.
    */
   public String requestType;
   public String sessionId;
   /**
    * JSON of a RoomKeyRequestBody for KEY requests; for SECRET requests it is passed unparsed to
    * IncomingSecretRequest.
    */
   public String requestBody;
   public String recipientId;
   /**
    * Name of a GossipingRequestState constant; the constructor sets it to NONE, and only the KEY
    * branch of buildRequest reads it.
    */
   public String state;

   /**
    * sessionId, recipientId, requestId and timestamp are copied unchanged into either result type;
    * the KEY branch passes null for the last two IncomingRoomKeyRequest arguments.
    */
   public final GossipRequestModel buildRequest() {
      GossipRequestType type = this.getGossipRequestType();
      GossipRequestModel request;
      switch (type) {
         case KEY: {
            RoomKeyRequestBody body = this.getRoomKeyRequestBody();
            String recipientId = this.getRecipientId();
            String sessionId = this.getSessionId();
            String requestId = this.getRequestId();
            GossipingRequestState state = null;
            try {
               state = GossipingRequestState.valueOf(this.getState());
            } catch (Throwable e) {
               // a missing or unknown state falls back to NONE below
            }
            // valueOf(null) throws, so a null state also reaches NONE through the catch above
            // rather than through this null check.
            GossipingRequestState requestState = state == null ? GossipingRequestState.NONE : state;
            Long timestamp = this.getTimestamp();
            request = new IncomingRoomKeyRequest(sessionId, recipientId, requestId, body, requestState, timestamp, null, null);
            break;
         }
         case SECRET: {
            String secretBody = this.getGossipRequestType() == GossipRequestType.SECRET ? this.getRequestBody() : null;
            String recipientId = this.getRecipientId();
            String sessionId = this.getSessionId();
            String requestId = this.getRequestId();
            Long timestamp = this.getTimestamp();
            request = new IncomingSecretRequest(sessionId, recipientId, requestId, secretBody, timestamp);
            break;
         }
         // getGossipRequestType never returns null, so only a GossipRequestType constant other
         // than KEY or SECRET can reach this throw.
         default:
            throw new NoWhenBranchMatchedException();
      }

      return request;
   }

   /**
    * valueOf is case-sensitive, so "SECRET" yields SECRET while "secret" falls back to KEY. A null
    * name is checked before valueOf is called instead of being left to the catch.
    */
   public final GossipRequestType getGossipRequestType() {
      GossipRequestType type = null;
      try {
         String name = this.getRequestType();
         if (name != null) {
            type = GossipRequestType.valueOf(name);
         }
      } catch (Throwable e) {
         // a missing or unknown type falls back to KEY below
      }
      return type == null ? GossipRequestType.KEY : type;
   }

   /**
    * Returns null for non-KEY requests, for a null body, or when fromJson itself yields null. An
    * IOException from Moshi is rethrown unwrapped through sneakyThrow, so callers see the original
    * exception type.
    */
   public final RoomKeyRequestBody getRoomKeyRequestBody() {
      try {
         RoomKeyRequestBody body = null;
         if (this.getGossipRequestType() == GossipRequestType.KEY) {
            String json = this.getRequestBody();
            if (json != null) {
               body = MoshiHolder.moshi.adapter(RoomKeyRequestBody.class).fromJson(json);
            }
         }
         return body;
      } catch (Throwable e) {
         // sneakyThrow never returns; the throw keyword only gives the compiler a statement that
         // ends this path.
         throw sneakyThrow(e);
      }
   }

   @Override
   public String getRecipientId() {
      return this.recipientId;
   }

   @Override
   public String getRequestBody() {
      return this.requestBody;
   }

   @Override
   public String getRequestId() {
      return this.requestId;
   }

   @Override
   public String getRequestType() {
      return this.requestType;
   }

   @Override
   public String getSessionId() {
      return this.sessionId;
   }

   @Override
   public String getState() {
      return this.state;
   }

   @Override
   public Long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public void setRecipientId(String recipientId) {
      this.recipientId = recipientId;
   }

   @Override
   public void setRequestBody(String requestBody) {
      this.requestBody = requestBody;
   }

   @Override
   public void setRequestId(String requestId) {
      this.requestId = requestId;
   }

   @Override
   public void setRequestType(String requestType) {
      this.requestType = requestType;
   }

   @Override
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   @Override
   public void setState(String state) {
      this.state = state;
   }

   @Override
   public void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
   }

   /**
    * Defaults go through the setters rather than the fields, so any overriding setter sees them.
    * Before any setter runs, a Realm proxy instance gets its object context injected.
    */
   public GossipRequestEntity() {
      boolean isProxy = this instanceof RealmObjectProxy;
      if (isProxy) {
         ((RealmObjectProxy) this).realm$injectObjectContext();
      }

      this.setRequestId("");
      this.setRequestType((String) null);
      this.setSessionId((String) null);
      this.setRequestBody((String) null);
      this.setRecipientId((String) null);
      this.setTimestamp((Long) null);
      // Starts at NONE's name, which is the same state buildRequest falls back to when the stored
      // name cannot be parsed.
      this.setState(GossipingRequestState.NONE.name());
      if (isProxy) {
         ((RealmObjectProxy) this).realm$injectObjectContext();
      }
      if (isProxy) {
         ((RealmObjectProxy) this).realm$injectObjectContext();
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and the
      // original throwable propagates as is.
      throw (T) thrown;
   }
}
