package com.zallera.api.data;

public class HLCreditCard
{
    public String cardExpMonth;
    public String cardExpYear;
    public String cardNumber;
    public String secureCode;

    // this method return card type by card Number and return null by default
    public String getCardType() {
        String cardType = null;

        if (null != cardNumber && cardNumber.length() > 0) {

            // determine card type
            int firstDigit = Integer.parseInt(cardNumber.substring(0, 1));
            switch (firstDigit) {
                case 4:
                    cardType = "visa";
                    break;

                case 3:
                    cardType = "amex";
                    break;

                case 5:
                    cardType = "master";
                    break;
            }
        }

        return cardType;
    }

}
