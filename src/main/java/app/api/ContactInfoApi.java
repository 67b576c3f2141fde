package app.api;

import kb.e;

import pd.a_2;
import pd.f;
import pd.p_2;
import pd.s_2;

import app.account.AccountContactInfo;
import app.prefs.ApiResponse;

public interface ContactInfoApi {
   /**
    * Gives implementers access to the shared ApiClients singleton.
    */
   ApiClients DEFAULT = ApiClients.INSTANCE;

   /**
    * Both calls use this same path, with merchantCode filling the {merchant_code} segment.
    */
   @f("/shop-merchant-func/app/merchant/contact_info/{merchant_code}")
   Object getContactInfo(@s_2("merchant_code") String merchantCode, e<? super ApiResponse<AccountContactInfo>> continuation);

   @p_2("/shop-merchant-func/app/merchant/contact_info/{merchant_code}")
   Object updateContactInfo(@s_2("merchant_code") String merchantCode, @a_2 AccountContactInfo contactInfo, e<? super ApiResponse<?>> continuation);
}
