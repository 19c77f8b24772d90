package callbacks;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * A request result callback (stark IReqRetCallback) that any result type may pass through.
 */
public interface ReqRetCallback extends IReqRetCallback<Object> {
}
