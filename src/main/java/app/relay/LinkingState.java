/*
 * Holds one immutable snapshot of linking, session, display, input, history and host state as 28
 * public final fields, with value equality, hashing and text over all of them. copy builds a new
 * state in which each bit set in its mask keeps the matching field of the old state in place of
 * the argument, so a caller changes a few fields and keeps the rest. isInputAvailable and
 * hasPendingWork each derive a yes/no answer from several fields at once. linkCodeSecondsLeft
 * turns the stored expiry into a countdown against the current clock.
 */
package app.relay;

import android.graphics.Bitmap;

import display.FloorLevel;
import session.IncomingRequest;
import session.SessionInfo;
import util.Assertions;

import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LinkingState {
   public final boolean loaded;
   public final String localId;
   public final String plan;
   /**
    * Boxed, so besides true and false it can be null; equals and hashCode treat null as a value of
    * its own.
    */
   public final Boolean isLinked;
   public final String linkCode;
   /**
    * Read by linkCodeSecondsLeft together with linkCode, and a countdown needs both to be
    * non-null.
    */
   public final Instant linkCodeExpiresAt;
   public final boolean linking;
   public final String linkMessage;
   public final boolean busy;
   public final SessionInfo session;
   /**
    * A non-null pendingId alone is enough for hasPendingWork to return true.
    */
   public final String pendingId;
   public final String message;
   public final String status;
   public final String sas;
   public final Bitmap frame;
   public final DisplayState displays;
   /**
    * While true, isInputAvailable reports false whatever the session allows.
    */
   public final boolean selectingDisplay;
   public final Cursor cursor;
   public final boolean inputReady;
   public final String inputProblem;
   public final String inputWarning;
   /**
    * history, statuses and waking are the only fields the constructor passes to requireParameter,
    * and hashCode uses them with no null check.
    */
   public final List history;
   public final Map statuses;
   public final String historyMessage;
   public final Set waking;
   public final IncomingRequest incoming;
   public final CaptureTicket captureTicket;
   /**
    * hasPendingWork reads host.pendingRequest, and copy passes the chosen host to
    * requireParameter.
    */
   public final HostInfo host;

   /**
    * Assigns every field as given, in declaration order; only the three collections are checked
    * first.
    */
   public LinkingState(boolean loaded, String localId, String plan, Boolean isLinked, String linkCode, Instant linkCodeExpiresAt, boolean linking, String linkMessage, boolean busy, SessionInfo session, String pendingId, String message, String status, String sas, Bitmap frame, DisplayState displays, boolean selectingDisplay, Cursor cursor, boolean inputReady, String inputProblem, String inputWarning, List history, Map statuses, String historyMessage, Set waking, IncomingRequest incoming, CaptureTicket captureTicket, HostInfo host) {
      Assertions.requireParameter("history", history);
      Assertions.requireParameter("statuses", statuses);
      Assertions.requireParameter("waking", waking);
      this.loaded = loaded;
      this.localId = localId;
      this.plan = plan;
      this.isLinked = isLinked;
      this.linkCode = linkCode;
      this.linkCodeExpiresAt = linkCodeExpiresAt;
      this.linking = linking;
      this.linkMessage = linkMessage;
      this.busy = busy;
      this.session = session;
      this.pendingId = pendingId;
      this.message = message;
      this.status = status;
      this.sas = sas;
      this.frame = frame;
      this.displays = displays;
      this.selectingDisplay = selectingDisplay;
      this.cursor = cursor;
      this.inputReady = inputReady;
      this.inputProblem = inputProblem;
      this.inputWarning = inputWarning;
      this.history = history;
      this.statuses = statuses;
      this.historyMessage = historyMessage;
      this.waking = waking;
      this.incoming = incoming;
      this.captureTicket = captureTicket;
      this.host = host;
   }

   /**
    * Input counts as available only with a session whose inputEnabled is set, inputReady true, no
    * display selection under way and no inputProblem; an inputWarning alone does not block it.
    */
   public final boolean isInputAvailable() {
      SessionInfo s = this.session;
      return s != null && s.inputEnabled && this.inputReady && !this.selectingDisplay && this.inputProblem == null;
   }

   /**
    * True when any of session, pendingId or captureTicket is set, or host has a pendingRequest;
    * the checks run left to right and stop at the first non-null value.
    */
   public final boolean hasPendingWork() {
      return this.session != null || this.pendingId != null || this.captureTicket != null || this.host.pendingRequest != null;
   }

   /**
    * Mask bits follow field order: 1 is loaded, 2 localId, 4 plan, and so on, doubling up to
    * 134217728 for host. For example, mask 6 keeps localId and plan from state and takes every
    * other field from the arguments.
    */
   public static LinkingState copy(LinkingState state, String localId, String plan, Boolean isLinked, String linkCode, Instant linkCodeExpiresAt, boolean linking, String linkMessage, boolean busy, SessionInfo session, String pendingId, String message, String status, String sas, Bitmap frame, DisplayState displays, boolean selectingDisplay, Cursor cursor, boolean inputReady, String inputProblem, String inputWarning, List history, Map statuses, String historyMessage, LinkedHashSet waking, IncomingRequest incoming, CaptureTicket captureTicket, HostInfo host, int mask) {
      // Each set bit in mask keeps the value of state instead of the given argument.
      boolean loaded = (mask & 1) != 0 ? state.loaded : true;
      // loaded has no argument of its own, so a clear bit 1 makes it true rather than copying
      // anything.
      if ((mask & 2) != 0) {
         localId = state.localId;
      }

      if ((mask & 4) != 0) {
         plan = state.plan;
      }

      isLinked = (mask & 8) != 0 ? state.isLinked : isLinked;
      linkCode = (mask & 16) != 0 ? state.linkCode : linkCode;
      linkCodeExpiresAt = (mask & 32) != 0 ? state.linkCodeExpiresAt : linkCodeExpiresAt;
      linking = (mask & 64) != 0 ? state.linking : linking;
      linkMessage = (mask & 128) != 0 ? state.linkMessage : linkMessage;
      busy = (mask & 256) != 0 ? state.busy : busy;
      session = (mask & 512) != 0 ? state.session : session;
      pendingId = (mask & 1024) != 0 ? state.pendingId : pendingId;
      message = (mask & 2048) != 0 ? state.message : message;
      status = (mask & 4096) != 0 ? state.status : status;
      sas = (mask & 8192) != 0 ? state.sas : sas;
      frame = (mask & 16384) != 0 ? state.frame : frame;
      displays = (mask & 32768) != 0 ? state.displays : displays;
      selectingDisplay = (mask & 65536) != 0 ? state.selectingDisplay : selectingDisplay;
      cursor = (mask & 131072) != 0 ? state.cursor : cursor;
      inputReady = (mask & 262144) != 0 ? state.inputReady : inputReady;
      inputProblem = (mask & 524288) != 0 ? state.inputProblem : inputProblem;
      inputWarning = (mask & 1048576) != 0 ? state.inputWarning : inputWarning;
      if ((mask & 2097152) != 0) {
         history = state.history;
      }

      if ((mask & 4194304) != 0) {
         statuses = state.statuses;
      }

      if ((mask & 8388608) != 0) {
         historyMessage = state.historyMessage;
      }

      // Declared as Set because state.waking has that type, while the argument is a LinkedHashSet.
      Set keptWaking;
      if ((mask & 16777216) != 0) {
         keptWaking = state.waking;
      } else {
         keptWaking = waking;
      }

      if ((mask & 33554432) != 0) {
         incoming = state.incoming;
      }

      captureTicket = (mask & 67108864) != 0 ? state.captureTicket : captureTicket;
      if ((mask & 134217728) != 0) {
         host = state.host;
      }

      // These checks see the values chosen by the mask, so a null argument is never checked when
      // its bit keeps the old state's value.
      Assertions.requireParameter("history", history);
      Assertions.requireParameter("statuses", statuses);
      Assertions.requireParameter("waking", keptWaking);
      Assertions.requireParameter("host", host);
      // The result is a ConnectionState built from the resolved values and returned through the
      // LinkingState return type.
      return new ConnectionState(loaded, localId, plan, isLinked, linkCode, linkCodeExpiresAt, linking, linkMessage, busy, session, pendingId, message, status, sas, frame, displays, selectingDisplay, cursor, inputReady, inputProblem, inputWarning, history, statuses, historyMessage, keptWaking, incoming, captureTicket, host);
   }

   // Whole seconds until the link code expires, rounded up; 0 without a code or once expired.
   public static long linkCodeSecondsLeft(LinkingState state) {
      Instant now = Instant.now();
      Assertions.requireValue("now(...)", now);
      Instant expiresAt = state.linkCodeExpiresAt;
      if (expiresAt == null || state.linkCode == null) {
         return 0L;
      }

      // Duration.between(now, expiresAt) is negative once expiresAt lies in the past.
      long millis = Duration.between(now, expiresAt).toMillis();
      // Adding 999 rounds a positive remainder up: 1500 ms gives 2499 / 1000 = 2, and exactly 1000
      // ms gives 1. Past expiry the result can still be negative, as -2500 ms gives -1501 / 1000 =
      // -1, which the clamp below lifts to 0.
      long seconds = (millis + 999) / 1000L;
      if (seconds < 0L) {
         seconds = 0L;
      }

      return seconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LinkingState)) {
         return false;
      }
      LinkingState that = (LinkingState)other;
      if (this.loaded != that.loaded) {
         return false;
      }
      if (!Assertions.areEqual(this.localId, that.localId)) {
         return false;
      }
      if (!Assertions.areEqual(this.plan, that.plan)) {
         return false;
      }
      if (!Assertions.areEqual(this.isLinked, that.isLinked)) {
         return false;
      }
      if (!Assertions.areEqual(this.linkCode, that.linkCode)) {
         return false;
      }
      if (!Assertions.areEqual(this.linkCodeExpiresAt, that.linkCodeExpiresAt)) {
         return false;
      }
      if (this.linking != that.linking) {
         return false;
      }
      if (!Assertions.areEqual(this.linkMessage, that.linkMessage)) {
         return false;
      }
      if (this.busy != that.busy) {
         return false;
      }
      if (!Assertions.areEqual(this.session, that.session)) {
         return false;
      }
      if (!Assertions.areEqual(this.pendingId, that.pendingId)) {
         return false;
      }
      if (!Assertions.areEqual(this.message, that.message)) {
         return false;
      }
      if (!Assertions.areEqual(this.status, that.status)) {
         return false;
      }
      if (!Assertions.areEqual(this.sas, that.sas)) {
         return false;
      }
      if (!Assertions.areEqual(this.frame, that.frame)) {
         return false;
      }
      if (!Assertions.areEqual(this.displays, that.displays)) {
         return false;
      }
      if (this.selectingDisplay != that.selectingDisplay) {
         return false;
      }
      if (!Assertions.areEqual(this.cursor, that.cursor)) {
         return false;
      }
      if (this.inputReady != that.inputReady) {
         return false;
      }
      if (!Assertions.areEqual(this.inputProblem, that.inputProblem)) {
         return false;
      }
      if (!Assertions.areEqual(this.inputWarning, that.inputWarning)) {
         return false;
      }
      if (!Assertions.areEqual(this.history, that.history)) {
         return false;
      }
      if (!Assertions.areEqual(this.statuses, that.statuses)) {
         return false;
      }
      if (!Assertions.areEqual(this.historyMessage, that.historyMessage)) {
         return false;
      }
      if (!Assertions.areEqual(this.waking, that.waking)) {
         return false;
      }
      if (!Assertions.areEqual(this.incoming, that.incoming)) {
         return false;
      }
      if (!Assertions.areEqual(this.captureTicket, that.captureTicket)) {
         return false;
      }
      if (!Assertions.areEqual(this.host, that.host)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the same 28 fields in the same order with a multiply-by-31 step, adding 0 for each
      // nullable field that is null.
      int result = Boolean.hashCode(this.loaded);
      result = result * 31 + (this.localId == null ? 0 : this.localId.hashCode());
      result = result * 31 + (this.plan == null ? 0 : this.plan.hashCode());
      result = result * 31 + (this.isLinked == null ? 0 : this.isLinked.hashCode());
      result = result * 31 + (this.linkCode == null ? 0 : this.linkCode.hashCode());
      result = result * 31 + (this.linkCodeExpiresAt == null ? 0 : this.linkCodeExpiresAt.hashCode());
      result = result * 31 + Boolean.hashCode(this.linking);
      result = result * 31 + (this.linkMessage == null ? 0 : this.linkMessage.hashCode());
      result = result * 31 + Boolean.hashCode(this.busy);
      result = result * 31 + (this.session == null ? 0 : this.session.hashCode());
      result = result * 31 + (this.pendingId == null ? 0 : this.pendingId.hashCode());
      result = result * 31 + (this.message == null ? 0 : this.message.hashCode());
      result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
      result = result * 31 + (this.sas == null ? 0 : this.sas.hashCode());
      result = result * 31 + (this.frame == null ? 0 : this.frame.hashCode());
      result = result * 31 + (this.displays == null ? 0 : this.displays.hashCode());
      result = result * 31 + Boolean.hashCode(this.selectingDisplay);
      result = result * 31 + (this.cursor == null ? 0 : this.cursor.hashCode());
      result = result * 31 + Boolean.hashCode(this.inputReady);
      result = result * 31 + (this.inputProblem == null ? 0 : this.inputProblem.hashCode());
      result = result * 31 + (this.inputWarning == null ? 0 : this.inputWarning.hashCode());
      result = result * 31 + this.history.hashCode();
      result = result * 31 + this.statuses.hashCode();
      result = result * 31 + (this.historyMessage == null ? 0 : this.historyMessage.hashCode());
      result = result * 31 + this.waking.hashCode();
      result = result * 31 + (this.incoming == null ? 0 : this.incoming.hashCode());
      result = result * 31 + (this.captureTicket == null ? 0 : this.captureTicket.hashCode());
      result = result * 31 + this.host.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      // Prints all 28 fields in declaration order, each object field through its own toString.
      return "ConnectionState(loaded=" + this.loaded + ", localId=" + this.localId + ", plan=" + this.plan + ", isLinked=" + this.isLinked + ", linkCode=" + this.linkCode
            + ", linkCodeExpiresAt=" + this.linkCodeExpiresAt + ", linking=" + this.linking + ", linkMessage=" + this.linkMessage + ", busy=" + this.busy + ", session="
            + this.session + ", pendingId=" + this.pendingId + ", message=" + this.message + ", status=" + this.status + ", sas=" + this.sas + ", frame=" + this.frame
            + ", displays=" + this.displays + ", selectingDisplay=" + this.selectingDisplay + ", cursor=" + this.cursor + ", inputReady=" + this.inputReady
            + ", inputProblem=" + this.inputProblem + ", inputWarning=" + this.inputWarning + ", history=" + this.history + ", statuses=" + this.statuses
            + ", historyMessage=" + this.historyMessage + ", waking=" + this.waking + ", incoming=" + this.incoming + ", captureTicket=" + this.captureTicket + ", host=" + this.host
            + ")";
   }
}
